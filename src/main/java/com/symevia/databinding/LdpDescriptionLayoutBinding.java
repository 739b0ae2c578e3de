/*
 * Holds the LdpDescriptionLayout root of ldp_description_layout and its two TextView children.
 * inflate hands its new tree to bind, and bind resolves both children by ID before it calls the
 * private constructor, otherwise throwing with the missing ID's resource name.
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
import com.symevia.ui.ldp.LdpDescriptionLayout;

public final class LdpDescriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LdpDescriptionLayout rootView;

  @NonNull
  public final TextView basicsExpandButton;

  @NonNull
  public final TextView descriptionTextView;

  private LdpDescriptionLayoutBinding(@NonNull LdpDescriptionLayout rootView,
      @NonNull TextView basicsExpandButton, @NonNull TextView descriptionTextView) {
    this.rootView = rootView;
    this.basicsExpandButton = basicsExpandButton;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public LdpDescriptionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and its layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes the root's layout params, and attachment
    // happens below.
    View root = inflater.inflate(R.layout.ldp_description_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpDescriptionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // basics_expand_button is searched first, so a tree lacking both children reports that ID and
    // the description lookup never runs.
    missingId: {
      id = R.id.basics_expand_button;
      TextView basicsExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (basicsExpandButton == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an LdpDescriptionLayout.
      return new LdpDescriptionLayoutBinding((LdpDescriptionLayout) rootView, basicsExpandButton,
          descriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
