/*
 * Binds the single_floorplan_layout tree rooted at a SingleFloorplanLayout, holding its floorplan
 * image, message button and ExitNavigationToolbar. inflate passes the inflated root to bind. bind
 * finds the three children in order, casts the root last and constructs the binding only when each
 * child is non-null.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.ExitNavigationToolbar;
import com.symevia.ui.singlefloorplan.SingleFloorplanLayout;
import com.google.android.material.button.MaterialButton;

public final class SingleFloorplanLayoutBinding implements ViewBinding {
  @NonNull
  private final SingleFloorplanLayout rootView;

  @NonNull
  public final AppCompatImageView floorplanImageView;

  @NonNull
  public final MaterialButton messageButton;

  @NonNull
  public final ExitNavigationToolbar toolbar;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is non-null by the
   * time it is called.
   */
  private SingleFloorplanLayoutBinding(@NonNull SingleFloorplanLayout rootView,
      @NonNull AppCompatImageView floorplanImageView, @NonNull MaterialButton messageButton,
      @NonNull ExitNavigationToolbar toolbar) {
    this.rootView = rootView;
    this.floorplanImageView = floorplanImageView;
    this.messageButton = messageButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SingleFloorplanLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleFloorplanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleFloorplanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of parent, and that root is
    // what bind must receive.
    View root = inflater.inflate(R.layout.single_floorplan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleFloorplanLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id naming it; for example, an absent toolbar leaves id
    // at R.id.toolbar after both earlier lookups succeeded.
    missingId: {
      id = R.id.floorplan_image_view;
      AppCompatImageView floorplanImageView = ViewBindings.findChildViewById(rootView, id);
      if (floorplanImageView == null) {
        break missingId;
      }

      id = R.id.message_button;
      MaterialButton messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ExitNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only at this point, so a wrong root type is reported as
      // ClassCastException after all three children were found.
      return new SingleFloorplanLayoutBinding((SingleFloorplanLayout) rootView, floorplanImageView,
          messageButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
