/*
 * Wraps the commute info window layout, whose root view is itself a single TextView, so getRoot()
 * and commuteTooltip return the same object. Callers either inflate the layout through inflate,
 * which always ends in bind, or pass an existing view straight to bind.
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

public final class CommuteInfoWindowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView commuteTooltip;

  private CommuteInfoWindowBinding(@NonNull TextView rootView,
      @NonNull TextView commuteTooltip) {
    this.rootView = rootView;
    this.commuteTooltip = commuteTooltip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommuteInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommuteInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commute_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommuteInfoWindowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here because the root is cast directly. A root of any other view
    // type throws ClassCastException at this line.
    TextView commuteTooltip = (TextView) rootView;

    return new CommuteInfoWindowBinding((TextView) rootView, commuteTooltip);
  }
}
