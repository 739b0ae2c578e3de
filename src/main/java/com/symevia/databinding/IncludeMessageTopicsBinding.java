/*
 * Collects the seven topic choices of the include_message_topics layout, each a CheckedTextView,
 * under a MessageTopicsLayout root. The inflate overloads create the tree and forward it to bind,
 * which resolves the topics in a fixed order: dining, move-in cost, parking, price and
 * availability, rent specials, schedule tour, time to apply. The holder is built only after all
 * seven are found; the first absent one ends binding with an exception naming its id. The views'
 * checked state is neither read nor set here.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.messages.MessageTopicsLayout;

public final class IncludeMessageTopicsBinding implements ViewBinding {

  @NonNull
  private final MessageTopicsLayout rootView;

  /**
   * Like the other six topic fields, this is assigned once in the constructor and never replaced,
   * because the fields are final.
   */
  @NonNull
  public final CheckedTextView topicDining;

  @NonNull
  public final CheckedTextView topicMoveInCost;

  @NonNull
  public final CheckedTextView topicParking;

  @NonNull
  public final CheckedTextView topicPriceAndAvailability;

  @NonNull
  public final CheckedTextView topicRentSpecials;

  @NonNull
  public final CheckedTextView topicScheduleTour;

  @NonNull
  public final CheckedTextView topicTimeToApply;

  private IncludeMessageTopicsBinding(@NonNull MessageTopicsLayout rootView,
      @NonNull CheckedTextView topicDining, @NonNull CheckedTextView topicMoveInCost,
      @NonNull CheckedTextView topicParking, @NonNull CheckedTextView topicPriceAndAvailability,
      @NonNull CheckedTextView topicRentSpecials, @NonNull CheckedTextView topicScheduleTour,
      @NonNull CheckedTextView topicTimeToApply) {
    this.rootView = rootView;
    this.topicDining = topicDining;
    this.topicMoveInCost = topicMoveInCost;
    this.topicParking = topicParking;
    this.topicPriceAndAvailability = topicPriceAndAvailability;
    this.topicRentSpecials = topicRentSpecials;
    this.topicScheduleTour = topicScheduleTour;
    this.topicTimeToApply = topicTimeToApply;
  }

  @Override
  @NonNull
  public MessageTopicsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMessageTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMessageTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params from parent without adding the
    // root. The addView below attaches it only on request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.include_message_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMessageTopicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters only for error reporting. If both topic_parking and
      // topic_rent_specials are absent, the break after parking leaves id at R.id.topic_parking,
      // and the later one is never searched.
      id = R.id.topic_dining;
      CheckedTextView topicDining = ViewBindings.findChildViewById(rootView, id);
      if (topicDining == null) {
        break missingId;
      }

      id = R.id.topic_move_in_cost;
      CheckedTextView topicMoveInCost = ViewBindings.findChildViewById(rootView, id);
      if (topicMoveInCost == null) {
        break missingId;
      }

      id = R.id.topic_parking;
      CheckedTextView topicParking = ViewBindings.findChildViewById(rootView, id);
      if (topicParking == null) {
        break missingId;
      }

      id = R.id.topic_price_and_availability;
      CheckedTextView topicPriceAndAvailability = ViewBindings.findChildViewById(rootView, id);
      if (topicPriceAndAvailability == null) {
        break missingId;
      }

      id = R.id.topic_rent_specials;
      CheckedTextView topicRentSpecials = ViewBindings.findChildViewById(rootView, id);
      if (topicRentSpecials == null) {
        break missingId;
      }

      id = R.id.topic_schedule_tour;
      CheckedTextView topicScheduleTour = ViewBindings.findChildViewById(rootView, id);
      if (topicScheduleTour == null) {
        break missingId;
      }

      id = R.id.topic_time_to_apply;
      CheckedTextView topicTimeToApply = ViewBindings.findChildViewById(rootView, id);
      if (topicTimeToApply == null) {
        break missingId;
      }

      // The root is cast to MessageTopicsLayout only here, after all seven children were found, so
      // a wrong root type surfaces as a ClassCastException rather than a missing-id error.
      return new IncludeMessageTopicsBinding((MessageTopicsLayout) rootView, topicDining,
          topicMoveInCost, topicParking, topicPriceAndAvailability, topicRentSpecials,
          topicScheduleTour, topicTimeToApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
