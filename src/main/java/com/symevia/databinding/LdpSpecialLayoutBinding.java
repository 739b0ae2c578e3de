/*
 * Inflates the ldp_special_layout layout and binds its title, description and expiration text
 * views plus a ConstraintLayout details container into final fields. Both inflate overloads end in
 * bind. bind checks the four children in the order description, details view, expiration, title,
 * and stops at the first missing one with a NullPointerException naming it. The root is cast to
 * LdpSpecialLayout, so bind only accepts a view of that type.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.ldp.LdpSpecialLayout;

public final class LdpSpecialLayoutBinding implements ViewBinding {
  @NonNull
  private final LdpSpecialLayout rootView;

  @NonNull
  public final TextView specialDescription;

  /**
   * Typed as ConstraintLayout, so a view of another class with this id makes the lookup's
   * assignment throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout specialDetailsView;

  @NonNull
  public final TextView specialExpiration;

  @NonNull
  public final TextView specialTitle;

  private LdpSpecialLayoutBinding(@NonNull LdpSpecialLayout rootView,
      @NonNull TextView specialDescription, @NonNull ConstraintLayout specialDetailsView,
      @NonNull TextView specialExpiration, @NonNull TextView specialTitle) {
    this.rootView = rootView;
    this.specialDescription = specialDescription;
    this.specialDetailsView = specialDetailsView;
    this.specialExpiration = specialExpiration;
    this.specialTitle = specialTitle;
  }

  @Override
  @NonNull
  public LdpSpecialLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the root detached while still taking layout params from
    // parent; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.ldp_special_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpSpecialLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.special_description;
      TextView specialDescription = ViewBindings.findChildViewById(rootView, id);
      if (specialDescription == null) {
        break missingId;
      }

      // If the description is found but this container is not, id is left at
      // R.id.special_details_view and the message names special_details_view.
      id = R.id.special_details_view;
      ConstraintLayout specialDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (specialDetailsView == null) {
        break missingId;
      }

      id = R.id.special_expiration;
      TextView specialExpiration = ViewBindings.findChildViewById(rootView, id);
      if (specialExpiration == null) {
        break missingId;
      }

      id = R.id.special_title;
      TextView specialTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast is the last step that can fail.
      return new LdpSpecialLayoutBinding((LdpSpecialLayout) rootView, specialDescription,
          specialDetailsView, specialExpiration, specialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
