/*
 * Binds the listing_avatars_layout layout, whose root is a RelativeLayout, to a header text view
 * and a ListingAvatarsLayout child. The inflate overloads inflate without attaching and pass the
 * root to bind, which resolves both children before building the instance.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.listingavatars.ListingAvatarsLayout;

public final class ListingAvatarsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ListingAvatarsLayout layout;

  private ListingAvatarsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView header,
      @NonNull ListingAvatarsLayout layout) {
    this.rootView = rootView;
    this.header = header;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingAvatarsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingAvatarsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters while the returned
    // view stays this layout's own root.
    View root = inflater.inflate(R.layout.listing_avatars_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingAvatarsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // header is looked up before layout, so when both are absent the exception names header. id
    // always holds the ID of the lookup that failed.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout;
      ListingAvatarsLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new ListingAvatarsLayoutBinding((RelativeLayout) rootView, header, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
