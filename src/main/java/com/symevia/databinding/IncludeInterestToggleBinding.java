/*
 * Binds include_interest_toggle, a layout whose root is a single TextView with no child lookups.
 * Either inflate overload feeds bind, which only checks for null and casts the root.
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

public final class IncludeInterestToggleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private IncludeInterestToggleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // This returns the only view this binding holds.
    return rootView;
  }

  @NonNull
  public static IncludeInterestToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInterestToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.include_interest_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInterestToggleBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, this bind has no child lookup to fail on. The explicit null check
    // is therefore its only guard, and its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the root is not a TextView.
    return new IncludeInterestToggleBinding((TextView) rootView);
  }
}
