/*
 * Binds the two views of map_layout to a MapLayout root: an LdpMapLayout found under map_view and
 * a BackArrowToolbar. Both inflate overloads lead to bind, which looks up map_view first and
 * toolbar second. It throws, naming the first ID that is absent.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.ldp.LdpMapLayout;
import com.symevia.ui.map.MapLayout;

public final class MapLayoutBinding implements ViewBinding {
  @NonNull
  private final MapLayout rootView;

  @NonNull
  public final LdpMapLayout mapView;

  @NonNull
  public final BackArrowToolbar toolbar;

  private MapLayoutBinding(@NonNull MapLayout rootView, @NonNull LdpMapLayout mapView,
      @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MapLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation, and must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLayoutBinding bind(@NonNull View rootView) {
    // If map_view is missing, the message names map_view even when toolbar is missing too, because
    // the lookups stop at the first null.
    int id;
    missingId: {
      id = R.id.map_view;
      LdpMapLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The MapLayout cast comes after both lookups, so a missing view is reported before a wrong
      // root type.
      return new MapLayoutBinding((MapLayout) rootView, mapView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
