/*
 * Wraps the inflated shortlist_row layout in an object whose final fields hold its child views, so
 * callers reach each view without repeated findViewById calls. Both inflate overloads inflate the
 * layout and pass the result to bind. bind looks up every required child by id, casts the root to
 * ShortlistRow and passes everything to the private constructor. bind is the only path to an
 * instance, and it throws rather than return a partial binding when a lookup fails.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.shortlist.list.ShortlistRow;

public final class ShortlistRowBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is the same object as row, because bind casts the one rootView
   * for both.
   */
  @NonNull
  private final ShortlistRow rootView;

  @NonNull
  public final AppCompatImageView amenitiesImageView;

  @NonNull
  public final TextView amenitiesTextView;

  @NonNull
  public final AppCompatImageView bestUnitImageView;

  @NonNull
  public final TextView bestUnitTextView;

  @NonNull
  public final RelativeLayout callButtonLayout;

  @NonNull
  public final TextView callTextView;

  @NonNull
  public final Guideline columnTwoGuideline;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Nested binding for the included interest toggle, built in bind from the child found under
   * R.id.interest_toggle, so its inner views are reached through this field rather than directly.
   */
  @NonNull
  public final IncludeInterestToggleBinding interestToggle;

  @NonNull
  public final TextView listedAtTextView;

  @NonNull
  public final RelativeLayout messageButtonLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView nerPriceTextView;

  @NonNull
  public final TextView pandaIconTextView;

  @NonNull
  public final TextView pandaTextView;

  @NonNull
  public final AppCompatImageView previewImageView;

  /**
   * Same object as the root returned by getRoot(), exposed as a public field under the row name.
   */
  @NonNull
  public final ShortlistRow row;

  @NonNull
  public final TextView rowSubtitle;

  @NonNull
  public final TextView rowTitle;

  @NonNull
  public final TextView withSpecialsTextView;

  /**
   * Only called from bind after every lookup has succeeded, so each argument is non-null; it only
   * stores them and does no lookups of its own.
   */
  private ShortlistRowBinding(@NonNull ShortlistRow rootView,
      @NonNull AppCompatImageView amenitiesImageView, @NonNull TextView amenitiesTextView,
      @NonNull AppCompatImageView bestUnitImageView, @NonNull TextView bestUnitTextView,
      @NonNull RelativeLayout callButtonLayout, @NonNull TextView callTextView,
      @NonNull Guideline columnTwoGuideline, @NonNull View divider,
      @NonNull ConstraintLayout infoLayout, @NonNull IncludeInterestToggleBinding interestToggle,
      @NonNull TextView listedAtTextView, @NonNull RelativeLayout messageButtonLayout,
      @NonNull TextView messageTextView, @NonNull TextView nerPriceTextView,
      @NonNull TextView pandaIconTextView, @NonNull TextView pandaTextView,
      @NonNull AppCompatImageView previewImageView, @NonNull ShortlistRow row,
      @NonNull TextView rowSubtitle, @NonNull TextView rowTitle,
      @NonNull TextView withSpecialsTextView) {
    this.rootView = rootView;
    this.amenitiesImageView = amenitiesImageView;
    this.amenitiesTextView = amenitiesTextView;
    this.bestUnitImageView = bestUnitImageView;
    this.bestUnitTextView = bestUnitTextView;
    this.callButtonLayout = callButtonLayout;
    this.callTextView = callTextView;
    this.columnTwoGuideline = columnTwoGuideline;
    this.divider = divider;
    this.infoLayout = infoLayout;
    this.interestToggle = interestToggle;
    this.listedAtTextView = listedAtTextView;
    this.messageButtonLayout = messageButtonLayout;
    this.messageTextView = messageTextView;
    this.nerPriceTextView = nerPriceTextView;
    this.pandaIconTextView = pandaIconTextView;
    this.pandaTextView = pandaTextView;
    this.previewImageView = previewImageView;
    this.row = row;
    this.rowSubtitle = rowSubtitle;
    this.rowTitle = rowTitle;
    this.withSpecialsTextView = withSpecialsTextView;
  }

  @Override
  @NonNull
  public ShortlistRow getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to resolve against;
   * use the three-argument form when the row goes into a parent.
   */
  @NonNull
  public static ShortlistRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortlistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated row itself rather than parent, and bind
    // needs that row as its root; parent is still passed so the root's layout params are resolved
    // against it.
    View root = inflater.inflate(R.layout.shortlist_row, parent, false);
    // Attaching happens here instead, and it requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortlistRowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the break leaves it set to that
    // id, which the code after the labeled block turns into the error message.
    int id;
    // Lookups run in a fixed order, and the first null result breaks out of this block, skipping
    // the constructor call; for example, an absent row_title leaves id at R.id.row_title.
    missingId: {
      id = R.id.amenities_image_view;
      // findChildViewById searches below rootView, not rootView itself, so only child views are
      // found this way.
      AppCompatImageView amenitiesImageView = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesImageView == null) {
        break missingId;
      }

      id = R.id.amenities_text_view;
      TextView amenitiesTextView = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesTextView == null) {
        break missingId;
      }

      id = R.id.best_unit_image_view;
      AppCompatImageView bestUnitImageView = ViewBindings.findChildViewById(rootView, id);
      if (bestUnitImageView == null) {
        break missingId;
      }

      id = R.id.best_unit_text_view;
      TextView bestUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (bestUnitTextView == null) {
        break missingId;
      }

      id = R.id.call_button_layout;
      RelativeLayout callButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (callButtonLayout == null) {
        break missingId;
      }

      id = R.id.call_text_view;
      TextView callTextView = ViewBindings.findChildViewById(rootView, id);
      if (callTextView == null) {
        break missingId;
      }

      id = R.id.column_two_guideline;
      Guideline columnTwoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (columnTwoGuideline == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.interest_toggle;
      View interestToggle = ViewBindings.findChildViewById(rootView, id);
      if (interestToggle == null) {
        break missingId;
      }
      // Runs only after the included view is found; it wraps that view in its own binding before
      // the remaining lookups continue.
      IncludeInterestToggleBinding binding_interestToggle = IncludeInterestToggleBinding.bind(interestToggle);

      id = R.id.listed_at_text_view;
      TextView listedAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (listedAtTextView == null) {
        break missingId;
      }

      id = R.id.message_button_layout;
      RelativeLayout messageButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageButtonLayout == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.ner_price_text_view;
      TextView nerPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (nerPriceTextView == null) {
        break missingId;
      }

      id = R.id.panda_icon_text_view;
      TextView pandaIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (pandaIconTextView == null) {
        break missingId;
      }

      id = R.id.panda_text_view;
      TextView pandaTextView = ViewBindings.findChildViewById(rootView, id);
      if (pandaTextView == null) {
        break missingId;
      }

      id = R.id.preview_image_view;
      AppCompatImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      // The root becomes row through a cast rather than a lookup; a root of any other type throws
      // ClassCastException here, before the later lookups run.
      ShortlistRow row = (ShortlistRow) rootView;

      id = R.id.row_subtitle;
      TextView rowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rowSubtitle == null) {
        break missingId;
      }

      id = R.id.row_title;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      id = R.id.with_specials_text_view;
      TextView withSpecialsTextView = ViewBindings.findChildViewById(rootView, id);
      if (withSpecialsTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field, which
      // gives the same object as row.
      return new ShortlistRowBinding((ShortlistRow) rootView, amenitiesImageView,
          amenitiesTextView, bestUnitImageView, bestUnitTextView, callButtonLayout, callTextView,
          columnTwoGuideline, divider, infoLayout, binding_interestToggle, listedAtTextView,
          messageButtonLayout, messageTextView, nerPriceTextView, pandaIconTextView, pandaTextView,
          previewImageView, row, rowSubtitle, rowTitle, withSpecialsTextView);
    }
    // getResourceName turns the failing id into its full resource name, so the exception names the
    // view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup surfaces as NullPointerException rather than a null return, so callers never
    // receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
