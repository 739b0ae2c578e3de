/*
 * Binds one preferences item. inflate builds R.layout.preferences_item, and bind looks up six text
 * views by id, for amenities, bedrooms, commute, location, move-in date and price, under a
 * LinearLayout root. Every lookup must succeed, in that order, before the binding is built. The
 * first miss ends the search and is reported through a NullPointerException carrying that id's
 * resource name.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;

public final class PreferencesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is set once in the private constructor, and none is null once bind has
   * returned.
   */
  @NonNull
  public final TextView amenities;

  @NonNull
  public final TextView bedrooms;

  @NonNull
  public final TextView commute;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView moveInDate;

  @NonNull
  public final TextView price;

  private PreferencesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amenities,
      @NonNull TextView bedrooms, @NonNull TextView commute, @NonNull TextView location,
      @NonNull TextView moveInDate, @NonNull TextView price) {
    this.rootView = rootView;
    this.amenities = amenities;
    this.bedrooms = bedrooms;
    this.commute = commute;
    this.location = location;
    this.moveInDate = moveInDate;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferencesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferencesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item's root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.preferences_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferencesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // With amenities through location found but move_in_date missing, the break leaves id at
    // R.id.move_in_date, price is never looked up, and the message ends with the move_in_date
    // resource name.
    missingId: {
      id = R.id.amenities;
      TextView amenities = ViewBindings.findChildViewById(rootView, id);
      if (amenities == null) {
        break missingId;
      }

      id = R.id.bedrooms;
      TextView bedrooms = ViewBindings.findChildViewById(rootView, id);
      if (bedrooms == null) {
        break missingId;
      }

      id = R.id.commute;
      TextView commute = ViewBindings.findChildViewById(rootView, id);
      if (commute == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.move_in_date;
      TextView moveInDate = ViewBindings.findChildViewById(rootView, id);
      if (moveInDate == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new PreferencesItemBinding((LinearLayout) rootView, amenities, bedrooms, commute,
          location, moveInDate, price);
    }
    // getResourceName turns the failed id into its full resource name for the message, e.g.
    // com.symevia:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException, whose message carries the resource
    // name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
