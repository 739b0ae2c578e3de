/*
 * Gives typed access to the parts of one shortlist map row built from shortlist_map_row, whose
 * root is a ShortlistMapRow. Inflation mirrors the other bindings: the layout is inflated
 * detached, optionally added to a parent, and passed to bind. bind looks up each child by id in
 * order and stops at the first one it cannot find, throwing with that id's resource name. The
 * interest_toggle view is wrapped in its own IncludeInterestToggleBinding rather than stored
 * directly. The root itself is also exposed as the field row.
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
import com.symevia.ui.shortlist.map.ShortlistMapRow;

public final class ShortlistMapRowBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same object stored in row.
   */
  @NonNull
  private final ShortlistMapRow rootView;

  @NonNull
  public final TextView bestUnitTextView;

  @NonNull
  public final RelativeLayout callButtonLayout;

  @NonNull
  public final TextView callTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline1;

  /**
   * Holds a nested binding built from the interest_toggle view, not the view itself; reach its
   * children through this object.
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
  public final TextView nerPrice;

  @NonNull
  public final AppCompatImageView previewImageView;

  /**
   * Not looked up by id: bind fills it with the root cast to ShortlistMapRow, so row and getRoot()
   * are the same reference.
   */
  @NonNull
  public final ShortlistMapRow row;

  @NonNull
  public final TextView rowTitle;

  @NonNull
  public final ConstraintLayout unitHighlights;

  @NonNull
  public final TextView withSpecialsTextView;

  /**
   * Private so every instance passes through bind's null checks first.
   */
  private ShortlistMapRowBinding(@NonNull ShortlistMapRow rootView,
      @NonNull TextView bestUnitTextView, @NonNull RelativeLayout callButtonLayout,
      @NonNull TextView callTextView, @NonNull View divider, @NonNull Guideline guideline1,
      @NonNull IncludeInterestToggleBinding interestToggle, @NonNull TextView listedAtTextView,
      @NonNull RelativeLayout messageButtonLayout, @NonNull TextView messageTextView,
      @NonNull TextView nerPrice, @NonNull AppCompatImageView previewImageView,
      @NonNull ShortlistMapRow row, @NonNull TextView rowTitle,
      @NonNull ConstraintLayout unitHighlights, @NonNull TextView withSpecialsTextView) {
    this.rootView = rootView;
    this.bestUnitTextView = bestUnitTextView;
    this.callButtonLayout = callButtonLayout;
    this.callTextView = callTextView;
    this.divider = divider;
    this.guideline1 = guideline1;
    this.interestToggle = interestToggle;
    this.listedAtTextView = listedAtTextView;
    this.messageButtonLayout = messageButtonLayout;
    this.messageTextView = messageTextView;
    this.nerPrice = nerPrice;
    this.previewImageView = previewImageView;
    this.row = row;
    this.rowTitle = rowTitle;
    this.unitHighlights = unitHighlights;
    this.withSpecialsTextView = withSpecialsTextView;
  }

  @Override
  @NonNull
  public ShortlistMapRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortlistMapRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, with no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortlistMapRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the row root; returning the parent would make
    // bind cast and search the wrong view.
    View root = inflater.inflate(R.layout.shortlist_map_row, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortlistMapRowBinding bind(@NonNull View rootView) {
    // Outside the labelled block so the failing id survives the break and can be named in the
    // message.
    int id;
    // A null lookup breaks out at once, skipping the rest; only the first missing id in this order
    // is reported.
    missingId: {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.interest_toggle;
      // Looked up as a plain View so that a missing interest_toggle is reported by id like any
      // other child before the nested binding is built.
      View interestToggle = ViewBindings.findChildViewById(rootView, id);
      if (interestToggle == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the remaining lookups, so anything it throws
      // leaves this method directly without the message below.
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

      id = R.id.ner_price;
      TextView nerPrice = ViewBindings.findChildViewById(rootView, id);
      if (nerPrice == null) {
        break missingId;
      }

      id = R.id.preview_image_view;
      AppCompatImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      // Casts the root without changing id, between two lookups. A root of the wrong class throws
      // ClassCastException here even if later ids such as row_title are also missing.
      ShortlistMapRow row = (ShortlistMapRow) rootView;

      id = R.id.row_title;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      id = R.id.unit_highlights;
      ConstraintLayout unitHighlights = ViewBindings.findChildViewById(rootView, id);
      if (unitHighlights == null) {
        break missingId;
      }

      id = R.id.with_specials_text_view;
      TextView withSpecialsTextView = ViewBindings.findChildViewById(rootView, id);
      if (withSpecialsTextView == null) {
        break missingId;
      }

      // Casts the same root again, so the rootView and row arguments are identical.
      return new ShortlistMapRowBinding((ShortlistMapRow) rootView, bestUnitTextView,
          callButtonLayout, callTextView, divider, guideline1, binding_interestToggle,
          listedAtTextView, messageButtonLayout, messageTextView, nerPrice, previewImageView, row,
          rowTitle, unitHighlights, withSpecialsTextView);
    }
    // Only reached by a break; resolves the numeric id of the failed lookup to its resource name
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
