/*
 * Resolves the date_picker_row layout into typed references to three text views and a checkbox.
 * inflate creates the tree and hands it to bind, which checks each child and throws on the first
 * one absent. The root must be a DatePickerRow, and it is exposed both through getRoot and through
 * the row field.
 */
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
import com.symevia.ui.tour.DatePickerRow;

public final class DatePickerRowBinding implements ViewBinding {
  @NonNull
  private final DatePickerRow rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView month;

  /**
   * Same object as rootView, stored a second time under this field name.
   */
  @NonNull
  public final DatePickerRow row;

  @NonNull
  public final CheckBox rowCheckbox;

  private DatePickerRowBinding(@NonNull DatePickerRow rootView, @NonNull TextView dateText,
      @NonNull TextView day, @NonNull TextView month, @NonNull DatePickerRow row,
      @NonNull CheckBox rowCheckbox) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.day = day;
    this.month = month;
    this.row = row;
    this.rowCheckbox = rowCheckbox;
  }

  @Override
  @NonNull
  public DatePickerRow getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.date_picker_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // The root is cast before the checkbox lookup. So a root that is not a DatePickerRow throws
      // ClassCastException even when row_checkbox is present. It needs no null check because it is
      // the argument itself.
      DatePickerRow row = (DatePickerRow) rootView;

      id = R.id.row_checkbox;
      CheckBox rowCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rowCheckbox == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root and once as row.
      return new DatePickerRowBinding((DatePickerRow) rootView, dateText, day, month, row,
          rowCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first child not found, not its int ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
