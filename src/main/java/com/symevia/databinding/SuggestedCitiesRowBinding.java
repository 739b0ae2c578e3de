/*
 * Binds the suggested_cities_row layout, whose root is a CityRow and which exposes no child views,
 * so the binding only holds and returns that root. bind null-checks and casts the root, and
 * inflate passes it the inflated view.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symevia.R;
import com.symevia.ui.quiz.location.CityRow;

public final class SuggestedCitiesRowBinding implements ViewBinding {
  @NonNull
  private final CityRow rootView;

  private SuggestedCitiesRowBinding(@NonNull CityRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CityRow getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedCitiesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedCitiesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suggested_cities_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedCitiesRowBinding bind(@NonNull View rootView) {
    // Nothing else is looked up, so this null check and the cast below are the only ways bind can
    // fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SuggestedCitiesRowBinding((CityRow) rootView);
  }
}
