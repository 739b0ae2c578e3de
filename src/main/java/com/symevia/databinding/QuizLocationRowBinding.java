/*
 * Wraps a layout whose root is a single TextView, exposing it both as the root and as row. bind
 * performs no ID lookups, only a null check and a cast.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symevia.R;

public final class QuizLocationRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView row;

  private QuizLocationRowBinding(@NonNull TextView rootView, @NonNull TextView row) {
    this.rootView = rootView;
    this.row = row;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizLocationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLocationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_location_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLocationRowBinding bind(@NonNull View rootView) {
    // There is no child lookup here that could fail first, so this explicit check gives a clear
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // row and rootView are the same object. A root that is not a TextView throws
    // ClassCastException.
    TextView row = (TextView) rootView;
    return new QuizLocationRowBinding((TextView) rootView, row);
  }
}
