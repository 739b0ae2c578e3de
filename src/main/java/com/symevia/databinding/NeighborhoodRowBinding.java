package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.quiz.location.NeighborhoodRow;

/**
 * A view binding class for the layout file neighborhood_row.xml.
 * 
 * To access an instance of this class, you should follow one of these approach:
 *  - "Inflate": Call one the static "inflate" methods in this class.
 *  - "Bind" : If you already have a "View" that contains the XML of the binded layout, call the "bind" method.
 */
public final class NeighborhoodRowBinding implements ViewBinding {
  private final NeighborhoodRow rootView;

  /**
   * Refers to the same object as rootView. The two fields can never differ.
   */
  public final NeighborhoodRow row;

  public final CheckBox rowCheckbox;

  public final TextView rowTitle;

  private NeighborhoodRowBinding(NeighborhoodRow rootView, NeighborhoodRow row,
      CheckBox rowCheckbox, TextView rowTitle) {
    this.rootView = rootView;
    this.row = row;
    this.rowCheckbox = rowCheckbox;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public NeighborhoodRow getRoot() {
    return rootView;
  }

  @NonNull
  public static NeighborhoodRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborhoodRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.neighborhood_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborhoodRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting rootView, not by a lookup, because the child search never examines
      // rootView itself. A root of another class throws a ClassCastException here, before any id
      // check.
      NeighborhoodRow row = (NeighborhoodRow) rootView;

      // Assigned ahead of the lookup so the exception below can name this id if the view is
      // absent.
      id = R.id.row_checkbox;
      CheckBox rowCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rowCheckbox == null) {
        break missingId;
      }

      id = R.id.row_title;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      return new NeighborhoodRowBinding((NeighborhoodRow) rootView, row, rowCheckbox, rowTitle);
    }
    // Only reached through a break. The message ends with the missing view's resource name, for
    // example package:id/row_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
