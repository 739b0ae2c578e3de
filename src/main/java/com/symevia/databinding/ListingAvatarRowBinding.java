/*
 * Binds the listing_avatar_row layout, whose root is itself a ListingAvatarRow, to typed fields
 * for an image and a title. inflate creates the view and passes it to bind, which finds both
 * children by ID and throws NullPointerException naming the first one missing.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.listingavatars.ListingAvatarRow;

public final class ListingAvatarRowBinding implements ViewBinding {
  @NonNull
  private final ListingAvatarRow rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * This is the same object as the root: bind assigns the cast root view to it, so row and
   * getRoot() refer to one view.
   */
  @NonNull
  public final ListingAvatarRow row;

  @NonNull
  public final TextView title;

  private ListingAvatarRowBinding(@NonNull ListingAvatarRow rootView,
      @NonNull AppCompatImageView image, @NonNull ListingAvatarRow row, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.row = row;
    this.title = title;
  }

  @Override
  @NonNull
  public ListingAvatarRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingAvatarRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingAvatarRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the row itself. Attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listing_avatar_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingAvatarRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // row needs no lookup, so this step cannot break out. The cast throws ClassCastException if
      // the root view is not a ListingAvatarRow.
      ListingAvatarRow row = (ListingAvatarRow) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListingAvatarRowBinding((ListingAvatarRow) rootView, image, row, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
