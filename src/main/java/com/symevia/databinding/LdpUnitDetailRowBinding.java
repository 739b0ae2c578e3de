/*
 * Inflates the ldp_unit_detail_row layout and binds four text views for availability, name, price
 * and price change under an LdpPandaUnitLayout root. bind checks them in the order available,
 * name, price change, price, and throws a NullPointerException naming the first missing id.
 * LdpPandaSectionRowBinding.bind calls this bind on each of its three unit detail containers, so a
 * failure here also surfaces from that outer bind.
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
import com.symevia.ui.ldp.LdpPandaUnitLayout;

public final class LdpUnitDetailRowBinding implements ViewBinding {
  @NonNull
  private final LdpPandaUnitLayout rootView;

  /**
   * Fields are final and set once by the private constructor, so a binding cannot later point at
   * other views.
   */
  @NonNull
  public final TextView availableTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceChangeTextView;

  @NonNull
  public final TextView priceTextView;

  private LdpUnitDetailRowBinding(@NonNull LdpPandaUnitLayout rootView,
      @NonNull TextView availableTextView, @NonNull TextView nameTextView,
      @NonNull TextView priceChangeTextView, @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.availableTextView = availableTextView;
    this.nameTextView = nameTextView;
    this.priceChangeTextView = priceChangeTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public LdpPandaUnitLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpUnitDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpUnitDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.ldp_unit_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpUnitDetailRowBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.available_text_view;
      TextView availableTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Example: if available and name are found but price_change_text_view is missing, id stays
      // at that id, price_text_view is never looked up, and the message names
      // price_change_text_view.
      id = R.id.price_change_text_view;
      TextView priceChangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // A root that is not an LdpPandaUnitLayout throws ClassCastException here.
      return new LdpUnitDetailRowBinding((LdpPandaUnitLayout) rootView, availableTextView,
          nameTextView, priceChangeTextView, priceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
