/*
 * Binds the photo viewer screen. inflate builds R.layout.photos_layout, and bind looks up six
 * child views by id: a background, two scrims, the HackyViewPager carousel, the photo index text
 * and the toolbar. The binding is built only when every lookup succeeds. Otherwise the first
 * missing id, in that order, is named in the NullPointerException thrown instead.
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
import com.symevia.ui.common.ExitNavigationToolbar;
import com.symevia.ui.photos.HackyViewPager;
import com.symevia.ui.photos.PhotosLayout;

public final class PhotosLayoutBinding implements ViewBinding {
  @NonNull
  private final PhotosLayout rootView;

  /**
   * Typed as plain View, so any view carrying the background id satisfies the lookup; the same
   * holds for bottomScrim and toolbarScrim.
   */
  @NonNull
  public final View background;

  @NonNull
  public final View bottomScrim;

  @NonNull
  public final HackyViewPager carousel;

  @NonNull
  public final TextView photoIndexText;

  @NonNull
  public final ExitNavigationToolbar toolbar;

  @NonNull
  public final View toolbarScrim;

  private PhotosLayoutBinding(@NonNull PhotosLayout rootView, @NonNull View background,
      @NonNull View bottomScrim, @NonNull HackyViewPager carousel,
      @NonNull TextView photoIndexText, @NonNull ExitNavigationToolbar toolbar,
      @NonNull View toolbarScrim) {
    this.rootView = rootView;
    this.background = background;
    this.bottomScrim = bottomScrim;
    this.carousel = carousel;
    this.photoIndexText = photoIndexText;
    this.toolbar = toolbar;
    this.toolbarScrim = toolbarScrim;
  }

  @Override
  @NonNull
  public PhotosLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.photos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotosLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Checks stop at the first null. With background and bottom_scrim present but carousel absent,
    // id holds R.id.carousel at the break, and photo_index_text, toolbar and toolbar_scrim are
    // never looked up.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_scrim;
      View bottomScrim = ViewBindings.findChildViewById(rootView, id);
      if (bottomScrim == null) {
        break missingId;
      }

      id = R.id.carousel;
      HackyViewPager carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.photo_index_text;
      TextView photoIndexText = ViewBindings.findChildViewById(rootView, id);
      if (photoIndexText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ExitNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_scrim;
      View toolbarScrim = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScrim == null) {
        break missingId;
      }

      // The cast requires the root to be a PhotosLayout; any other type throws ClassCastException.
      return new PhotosLayoutBinding((PhotosLayout) rootView, background, bottomScrim, carousel,
          photoIndexText, toolbar, toolbarScrim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
