/*
 * Binds the side_list_row layout rooted at a SideListRow, holding its image, its message button
 * and three text views. bind checks each child in order and breaks out of the labeled block at the
 * first null, so the exception can name that id. The root itself is exposed twice, as getRoot()
 * and as row.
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
import com.symevia.ui.sidelist.SideListRow;

public final class SideListRowBinding implements ViewBinding {
  @NonNull
  private final SideListRow rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView messageButton;

  /**
   * Refers to the same SideListRow as rootView; both are set from the one root passed to bind.
   */
  @NonNull
  public final SideListRow row;

  @NonNull
  public final TextView rowNeighborhood;

  @NonNull
  public final TextView rowSubtitle;

  @NonNull
  public final TextView rowTitle;

  private SideListRowBinding(@NonNull SideListRow rootView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView messageButton, @NonNull SideListRow row,
      @NonNull TextView rowNeighborhood, @NonNull TextView rowSubtitle,
      @NonNull TextView rowTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.messageButton = messageButton;
    this.row = row;
    this.rowNeighborhood = rowNeighborhood;
    this.rowSubtitle = rowSubtitle;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public SideListRow getRoot() {
    return rootView;
  }

  @NonNull
  public static SideListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; false means the returned view is the row, and
    // attaching is left to addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.side_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message_button;
      AppCompatImageView messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      // Cast before the text lookups, so a root of another type throws ClassCastException even
      // when the later text views exist.
      SideListRow row = (SideListRow) rootView;

      id = R.id.row_neighborhood;
      TextView rowNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (rowNeighborhood == null) {
        break missingId;
      }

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

      return new SideListRowBinding((SideListRow) rootView, imageView, messageButton, row,
          rowNeighborhood, rowSubtitle, rowTitle);
    }
    // Runs only after a break; id then holds the first failed lookup, for example
    // R.id.message_button if the image view was found but the button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
