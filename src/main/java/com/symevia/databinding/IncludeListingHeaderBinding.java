/*
 * Binds the include_listing_header layout: a ConstraintLayout root holding a WrapContentViewPager
 * carousel, a subtitle TextView and an included photo layout. The inflate overloads create the
 * tree and delegate to bind, which checks the carousel, the included layout's view and the
 * subtitle in that order. The included view is not kept as a raw View; it is handed to
 * ListingHeaderPhotoLayoutBinding.bind, so callers reach its children through that nested binding.
 * The first absent id ends binding with an exception that names it.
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

import cc.femto.kommon.ui.widget.WrapContentViewPager;

import com.symevia.R;

public final class IncludeListingHeaderBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WrapContentViewPager carousel;

  /**
   * Nested binding for the included photo layout, built from the child view found under
   * listing_header_photo_layout.
   */
  @NonNull
  public final ListingHeaderPhotoLayoutBinding listingHeaderPhotoLayout;

  @NonNull
  public final TextView listingSubtitle;

  private IncludeListingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull WrapContentViewPager carousel,
      @NonNull ListingHeaderPhotoLayoutBinding listingHeaderPhotoLayout,
      @NonNull TextView listingSubtitle) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.listingHeaderPhotoLayout = listingHeaderPhotoLayout;
    this.listingSubtitle = listingSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_listing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListingHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carousel;
      WrapContentViewPager carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.listing_header_photo_layout;
      View listingHeaderPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (listingHeaderPhotoLayout == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind always receives a present
      // view. Anything it throws propagates out of this bind before the subtitle is looked up.
      ListingHeaderPhotoLayoutBinding binding_listingHeaderPhotoLayout = ListingHeaderPhotoLayoutBinding.bind(listingHeaderPhotoLayout);

      id = R.id.listing_subtitle;
      TextView listingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (listingSubtitle == null) {
        break missingId;
      }

      return new IncludeListingHeaderBinding((ConstraintLayout) rootView, carousel,
          binding_listingHeaderPhotoLayout, listingSubtitle);
    }
    // The message names whichever of the three ids was being searched when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
