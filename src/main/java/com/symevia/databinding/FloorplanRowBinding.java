/*
 * Binds one floorplan row, rooted at a FloorplanRow, to its name, info, price, price-change and
 * availability text views, two image views, a divider and three ConstraintLayout guidelines. bind
 * looks up eleven children in a fixed order and breaks out on the first absent id so the thrown
 * message can name it. On success it also exposes the root as row. Both inflate overloads end in
 * bind, so the same checks apply however the row is created.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.floorplan.FloorplanRow;

public final class FloorplanRowBinding implements ViewBinding {
  @NonNull
  private final FloorplanRow rootView;

  @NonNull
  public final TextView availabilityTextView;

  /**
   * Guidelines are views in the layout too, so they are looked up and checked like the others, and
   * a missing guideline fails the whole bind.
   */
  @NonNull
  public final Guideline columnTwoGuideline;

  /**
   * divider is typed as plain View, so any widget class under that id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView floorplanImageView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final Guideline imageLeftGuideline;

  @NonNull
  public final Guideline imageRightGuideline;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceChangeTextView;

  @NonNull
  public final TextView priceTextView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final FloorplanRow row;

  private FloorplanRowBinding(@NonNull FloorplanRow rootView,
      @NonNull TextView availabilityTextView, @NonNull Guideline columnTwoGuideline,
      @NonNull View divider, @NonNull AppCompatImageView floorplanImageView,
      @NonNull AppCompatImageView iconImageView, @NonNull Guideline imageLeftGuideline,
      @NonNull Guideline imageRightGuideline, @NonNull TextView infoTextView,
      @NonNull TextView nameTextView, @NonNull TextView priceChangeTextView,
      @NonNull TextView priceTextView, @NonNull FloorplanRow row) {
    this.rootView = rootView;
    this.availabilityTextView = availabilityTextView;
    this.columnTwoGuideline = columnTwoGuideline;
    this.divider = divider;
    this.floorplanImageView = floorplanImageView;
    this.iconImageView = iconImageView;
    this.imageLeftGuideline = imageLeftGuideline;
    this.imageRightGuideline = imageRightGuideline;
    this.infoTextView = infoTextView;
    this.nameTextView = nameTextView;
    this.priceChangeTextView = priceChangeTextView;
    this.priceTextView = priceTextView;
    this.row = row;
  }

  @Override
  @NonNull
  public FloorplanRow getRoot() {
    return rootView;
  }

  @NonNull
  public static FloorplanRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is created without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloorplanRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FloorplanRow itself. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.floorplan_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloorplanRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups follow field order, from availability_text_view to price_text_view. If only
    // price_text_view is missing, ten lookups succeed and the eleventh breaks with id equal to
    // R.id.price_text_view.
    missingId: {
      id = R.id.availability_text_view;
      TextView availabilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTextView == null) {
        break missingId;
      }

      id = R.id.column_two_guideline;
      Guideline columnTwoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (columnTwoGuideline == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because divider is declared as View, only a null result can fail this step; no narrower
      // cast is applied.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.floorplan_image_view;
      AppCompatImageView floorplanImageView = ViewBindings.findChildViewById(rootView, id);
      if (floorplanImageView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.image_left_guideline;
      Guideline imageLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftGuideline == null) {
        break missingId;
      }

      id = R.id.image_right_guideline;
      Guideline imageRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (imageRightGuideline == null) {
        break missingId;
      }

      id = R.id.info_text_view;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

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

      // Taken by cast after all lookups, since the root's own id cannot be found by
      // findChildViewById, which searches only below it.
      FloorplanRow row = (FloorplanRow) rootView;

      // rootView is cast twice to FloorplanRow. Both casts yield the same object, so rootView and
      // row never differ.
      return new FloorplanRowBinding((FloorplanRow) rootView, availabilityTextView,
          columnTwoGuideline, divider, floorplanImageView, iconImageView, imageLeftGuideline,
          imageRightGuideline, infoTextView, nameTextView, priceChangeTextView, priceTextView, row);
    }
    // id holds the failed lookup's id, so the message names a child of the row, never the row
    // itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
