/*
 * Inflates the list_section_header_divider layout and binds a FrameLayout divider and a header
 * TextView under a ConstraintLayout root. bind checks divider before header_title and throws a
 * NullPointerException naming the first missing id. Unlike ListSectionHeaderBinding, the header
 * text here is a child found by id rather than the root.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;

public final class ListSectionHeaderDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final TextView headerTitle;

  private ListSectionHeaderDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout divider, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSectionHeaderDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSectionHeaderDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; addView runs only when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_section_header_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSectionHeaderDividerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // A view with this id that is not a FrameLayout makes this assignment throw
      // ClassCastException instead of reaching the break.
      FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ListSectionHeaderDividerBinding((ConstraintLayout) rootView, divider, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
