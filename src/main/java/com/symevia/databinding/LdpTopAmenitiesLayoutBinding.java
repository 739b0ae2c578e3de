/*
 * Inflates the ldp_top_amenities_layout layout and binds two LinearLayout rows and six amenity
 * slots, each slot wrapped in its own LdpTopAmenityLayoutBinding. inflate hands the new root to
 * bind, which checks the rows first and then slots one to six, binding each slot as soon as it is
 * found. The first missing view at either level throws a NullPointerException naming that id, and
 * no partial binding is returned. The root is cast to LdpTopAmenitiesLayout last.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.ldp.LdpTopAmenitiesLayout;

public final class LdpTopAmenitiesLayoutBinding implements ViewBinding {
  @NonNull
  private final LdpTopAmenitiesLayout rootView;

  /**
   * The rows are held only as LinearLayouts; the slots are found by searching from the root, not
   * from inside a row.
   */
  @NonNull
  public final LinearLayout topAmenitiesRow1;

  @NonNull
  public final LinearLayout topAmenitiesRow2;

  /**
   * Each slot binding guarantees its own image and text views exist, because
   * LdpTopAmenityLayoutBinding.bind throws otherwise.
   */
  @NonNull
  public final LdpTopAmenityLayoutBinding topAmenity1;

  @NonNull
  public final LdpTopAmenityLayoutBinding topAmenity2;

  @NonNull
  public final LdpTopAmenityLayoutBinding topAmenity3;

  @NonNull
  public final LdpTopAmenityLayoutBinding topAmenity4;

  @NonNull
  public final LdpTopAmenityLayoutBinding topAmenity5;

  @NonNull
  public final LdpTopAmenityLayoutBinding topAmenity6;

  private LdpTopAmenitiesLayoutBinding(@NonNull LdpTopAmenitiesLayout rootView,
      @NonNull LinearLayout topAmenitiesRow1, @NonNull LinearLayout topAmenitiesRow2,
      @NonNull LdpTopAmenityLayoutBinding topAmenity1,
      @NonNull LdpTopAmenityLayoutBinding topAmenity2,
      @NonNull LdpTopAmenityLayoutBinding topAmenity3,
      @NonNull LdpTopAmenityLayoutBinding topAmenity4,
      @NonNull LdpTopAmenityLayoutBinding topAmenity5,
      @NonNull LdpTopAmenityLayoutBinding topAmenity6) {
    this.rootView = rootView;
    this.topAmenitiesRow1 = topAmenitiesRow1;
    this.topAmenitiesRow2 = topAmenitiesRow2;
    this.topAmenity1 = topAmenity1;
    this.topAmenity2 = topAmenity2;
    this.topAmenity3 = topAmenity3;
    this.topAmenity4 = topAmenity4;
    this.topAmenity5 = topAmenity5;
    this.topAmenity6 = topAmenity6;
  }

  @Override
  @NonNull
  public LdpTopAmenitiesLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpTopAmenitiesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpTopAmenitiesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, using the parent's layout params. With attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.ldp_top_amenities_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpTopAmenitiesLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups follow the field order, and id is reassigned before each one, so the failing id is
    // known after a break.
    missingId: {
      id = R.id.top_amenities_row_1;
      LinearLayout topAmenitiesRow1 = ViewBindings.findChildViewById(rootView, id);
      if (topAmenitiesRow1 == null) {
        break missingId;
      }

      id = R.id.top_amenities_row_2;
      LinearLayout topAmenitiesRow2 = ViewBindings.findChildViewById(rootView, id);
      if (topAmenitiesRow2 == null) {
        break missingId;
      }

      id = R.id.top_amenity1;
      View topAmenity1 = ViewBindings.findChildViewById(rootView, id);
      if (topAmenity1 == null) {
        break missingId;
      }
      // The nested bind casts the slot to LdpTopAmenityLayout and checks amenity_image_view, then
      // amenity_text_view. If slot 1 lacks its text view, that nested bind throws naming
      // amenity_text_view, and slots 2 to 6 are never looked up.
      LdpTopAmenityLayoutBinding binding_topAmenity1 = LdpTopAmenityLayoutBinding.bind(topAmenity1);

      id = R.id.top_amenity2;
      View topAmenity2 = ViewBindings.findChildViewById(rootView, id);
      if (topAmenity2 == null) {
        break missingId;
      }
      LdpTopAmenityLayoutBinding binding_topAmenity2 = LdpTopAmenityLayoutBinding.bind(topAmenity2);

      id = R.id.top_amenity3;
      View topAmenity3 = ViewBindings.findChildViewById(rootView, id);
      if (topAmenity3 == null) {
        break missingId;
      }
      LdpTopAmenityLayoutBinding binding_topAmenity3 = LdpTopAmenityLayoutBinding.bind(topAmenity3);

      id = R.id.top_amenity4;
      View topAmenity4 = ViewBindings.findChildViewById(rootView, id);
      if (topAmenity4 == null) {
        break missingId;
      }
      LdpTopAmenityLayoutBinding binding_topAmenity4 = LdpTopAmenityLayoutBinding.bind(topAmenity4);

      id = R.id.top_amenity5;
      View topAmenity5 = ViewBindings.findChildViewById(rootView, id);
      if (topAmenity5 == null) {
        break missingId;
      }
      LdpTopAmenityLayoutBinding binding_topAmenity5 = LdpTopAmenityLayoutBinding.bind(topAmenity5);

      // Example: with both rows and slots 1 to 5 present but top_amenity6 absent, five nested
      // bindings are built and discarded, id ends as R.id.top_amenity6, and the message names
      // top_amenity6.
      id = R.id.top_amenity6;
      View topAmenity6 = ViewBindings.findChildViewById(rootView, id);
      if (topAmenity6 == null) {
        break missingId;
      }
      LdpTopAmenityLayoutBinding binding_topAmenity6 = LdpTopAmenityLayoutBinding.bind(topAmenity6);

      return new LdpTopAmenitiesLayoutBinding((LdpTopAmenitiesLayout) rootView, topAmenitiesRow1,
          topAmenitiesRow2, binding_topAmenity1, binding_topAmenity2, binding_topAmenity3,
          binding_topAmenity4, binding_topAmenity5, binding_topAmenity6);
    }
    // Reached only through a break; getResourceName converts id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
