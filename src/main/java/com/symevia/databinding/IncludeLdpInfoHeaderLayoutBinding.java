/*
 * Binds the views of the include_ldp_info_header_layout resource to typed fields, so callers reach
 * its three TextViews and its root without repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind can also be called directly on a tree inflated elsewhere.
 * It resolves each required child by id in a fixed order and then builds the holder; the first
 * missing view aborts binding with an exception that names its resource id.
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

/**
 * Layout including TextViews for visual tours and web property page
 */
public final class IncludeLdpInfoHeaderLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dddTour;

  @NonNull
  public final ConstraintLayout infoHeader;

  @NonNull
  public final TextView propertyWeb;

  @NonNull
  public final TextView videoTour;

  private IncludeLdpInfoHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dddTour, @NonNull ConstraintLayout infoHeader,
      @NonNull TextView propertyWeb, @NonNull TextView videoTour) {
    this.rootView = rootView;
    this.dddTour = dddTour;
    // infoHeader and rootView hold the same object, because bind takes infoHeader from the root
    // itself rather than from a child lookup.
    this.infoHeader = infoHeader;
    this.propertyWeb = propertyWeb;
    this.videoTour = videoTour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLdpInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLdpInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it. The add happens below only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.include_ldp_info_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLdpInfoHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ddd_tour;
      TextView dddTour = ViewBindings.findChildViewById(rootView, id);
      if (dddTour == null) {
        break missingId;
      }

      // The root view is the info header, so it is cast rather than searched for; a root that is
      // not a ConstraintLayout raises ClassCastException here.
      ConstraintLayout infoHeader = (ConstraintLayout) rootView;

      id = R.id.property_web;
      TextView propertyWeb = ViewBindings.findChildViewById(rootView, id);
      if (propertyWeb == null) {
        break missingId;
      }

      id = R.id.video_tour;
      TextView videoTour = ViewBindings.findChildViewById(rootView, id);
      if (videoTour == null) {
        break missingId;
      }

      return new IncludeLdpInfoHeaderLayoutBinding((ConstraintLayout) rootView, dddTour, infoHeader,
          propertyWeb, videoTour);
    }
    // id still holds the lookup that failed: if property_web is absent, the break leaves id at
    // R.id.property_web, and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
