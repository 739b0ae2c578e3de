/*
 * Binds the views of the listing_photos_layout resource, under a ListingPhotosLayout root, to
 * seven typed fields. bind looks up each child by ID in alphabetical order and throws a
 * NullPointerException naming the first one missing. inflate inflates the layout, optionally
 * attaches it, and delegates to bind. The layout has no included sub-layouts, so every field holds
 * a view directly rather than a nested binding.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.ExitNavigationToolbar;
import com.symevia.ui.photos.HackyViewPager;
import com.symevia.ui.photos.ListingPhotosLayout;
import com.google.android.material.button.MaterialButton;

public final class ListingPhotosLayoutBinding implements ViewBinding {
  @NonNull
  private final ListingPhotosLayout rootView;

  /**
   * bottomScrim and toolbarScrim are typed as plain View, so the lookup accepts any view class
   * that carries these IDs.
   */
  @NonNull
  public final View bottomScrim;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final HackyViewPager carousel;

  @NonNull
  public final TextView photoIndexText;

  @NonNull
  public final RecyclerView thumbnails;

  @NonNull
  public final ExitNavigationToolbar toolbar;

  @NonNull
  public final View toolbarScrim;

  /**
   * Argument order matches the call at the end of bind, and the two scrims share the View type, so
   * swapping them would compile but bind the wrong views.
   */
  private ListingPhotosLayoutBinding(@NonNull ListingPhotosLayout rootView,
      @NonNull View bottomScrim, @NonNull MaterialButton callButton,
      @NonNull HackyViewPager carousel, @NonNull TextView photoIndexText,
      @NonNull RecyclerView thumbnails, @NonNull ExitNavigationToolbar toolbar,
      @NonNull View toolbarScrim) {
    this.rootView = rootView;
    this.bottomScrim = bottomScrim;
    this.callButton = callButton;
    this.carousel = carousel;
    this.photoIndexText = photoIndexText;
    this.thumbnails = thumbnails;
    this.toolbar = toolbar;
    this.toolbarScrim = toolbarScrim;
  }

  @Override
  @NonNull
  public ListingPhotosLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.listing_photos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingPhotosLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break out of the labeled block, it holds the ID of
    // the absent view.
    int id;
    missingId: {
      id = R.id.bottom_scrim;
      View bottomScrim = ViewBindings.findChildViewById(rootView, id);
      if (bottomScrim == null) {
        break missingId;
      }

      id = R.id.call_button;
      MaterialButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      // carousel and thumbnails are only found by ID here; this binding sets up no adapters and no
      // link between them.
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

      id = R.id.thumbnails;
      RecyclerView thumbnails = ViewBindings.findChildViewById(rootView, id);
      if (thumbnails == null) {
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

      // The cast succeeds only when the layout root is a ListingPhotosLayout; otherwise a
      // ClassCastException is thrown after all seven lookups have passed.
      return new ListingPhotosLayoutBinding((ListingPhotosLayout) rootView, bottomScrim, callButton,
          carousel, photoIndexText, thumbnails, toolbar, toolbarScrim);
    }
    // For example, a layout without the thumbnail list produces "Missing required view with ID:
    // com.symevia:id/thumbnails".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
