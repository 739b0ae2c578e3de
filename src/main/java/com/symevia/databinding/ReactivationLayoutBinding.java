/*
 * Binds the views of the reactivation_layout resource, two MaterialButtons and a title and
 * subtitle, under a ReactivationLayout root. Inflation and binding follow the same path as the
 * other bindings: inflate creates the view, optionally attaches it, then bind resolves each id.
 * bind either returns a binding with every view found or throws naming the first id it could not
 * find.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.reactivation.ReactivationLayout;
import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding class for layout/reactivation_layout
 */
public final class ReactivationLayoutBinding implements ViewBinding {
  /**
   * The layout root
   */
  @NonNull
  private final ReactivationLayout rootView;

  @NonNull
  public final MaterialButton addLocationButton;

  @NonNull
  public final MaterialButton letsGoButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so an instance only exists once bind has found every view.
   */
  private ReactivationLayoutBinding(@NonNull ReactivationLayout rootView,
      @NonNull MaterialButton addLocationButton, @NonNull MaterialButton letsGoButton,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.addLocationButton = addLocationButton;
    this.letsGoButton = letsGoButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ReactivationLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactivationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the XML root are dropped and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactivationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent separately from inflation, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.reactivation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactivationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order; a break here leaves id at the first missing view, and the later
    // lookups never run.
    missingId: {
      id = R.id.add_location_button;
      MaterialButton addLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (addLocationButton == null) {
        break missingId;
      }

      id = R.id.lets_go_button;
      MaterialButton letsGoButton = ViewBindings.findChildViewById(rootView, id);
      if (letsGoButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException.
      return new ReactivationLayoutBinding((ReactivationLayout) rootView, addLocationButton,
          letsGoButton, subtitle, title);
    }
    // Converts the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
