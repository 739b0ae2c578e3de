/*
 * Wraps the ldp_amenity_header layout, whose root is itself a single TextView, so there are no
 * child fields and bind only checks and casts the root.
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

public final class LdpAmenityHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LdpAmenityHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpAmenityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpAmenityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ldp_amenity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpAmenityHeaderBinding bind(@NonNull View rootView) {
    // With no children to look up, the root is the only check, and a null root fails here with a
    // message naming rootView rather than a view ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    return new LdpAmenityHeaderBinding((TextView) rootView);
  }
}
