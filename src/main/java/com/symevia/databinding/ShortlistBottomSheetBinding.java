/*
 * Binds the shortlist_bottom_sheet resource, whose ConstraintLayout root is also exposed as
 * contentView next to an image view and a RecyclerView. inflate passes the new view to bind. bind
 * takes contentView from the root itself and looks up the other two by id beneath it, throwing a
 * NullPointerException that names the first one missing.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;

/**
 * ViewBinding class for layout/shortlist_bottom_sheet
 */
public final class ShortlistBottomSheetBinding implements ViewBinding {
  /**
   * The layout root
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView shortlistItems;

  /**
   * rootView and contentView hold the same object when built by bind.
   */
  private ShortlistBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull AppCompatImageView imageView,
      @NonNull RecyclerView shortlistItems) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imageView = imageView;
    this.shortlistItems = shortlistItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortlistBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_* attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortlistBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent happens after inflation, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.shortlist_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortlistBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The content view is the root, and findChildViewById only searches beneath the root, so it
      // is taken by casting instead; a non-ConstraintLayout root throws ClassCastException here,
      // before any id lookup.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.image_view;
      // If image_view is missing, the block ends here and shortlist_items is never looked up.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.shortlist_items;
      RecyclerView shortlistItems = ViewBindings.findChildViewById(rootView, id);
      if (shortlistItems == null) {
        break missingId;
      }

      return new ShortlistBottomSheetBinding((ConstraintLayout) rootView, contentView, imageView,
          shortlistItems);
    }
    // Names the id that failed, as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
