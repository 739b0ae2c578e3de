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
import com.symevia.ui.tour.TimePickerRow;

/**
 * Binding for time_picker_row. Its root view is itself the row, so rootView and row hold the same
 * object.
 */
public final class TimePickerRowBinding implements ViewBinding {
  @NonNull
  private final TimePickerRow rootView;

  @NonNull
  public final TimePickerRow row;

  @NonNull
  public final CheckedTextView timeText;

  private TimePickerRowBinding(@NonNull TimePickerRow rootView, @NonNull TimePickerRow row,
      @NonNull CheckedTextView timeText) {
    this.rootView = rootView;
    this.row = row;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public TimePickerRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets the parent supply layout params without adding the view. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.time_picker_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerRowBinding bind(@NonNull View rootView) {
    // The root must be a TimePickerRow. Otherwise this cast throws ClassCastException before the
    // child lookup runs.
    TimePickerRow row = (TimePickerRow) rootView;

    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.timeText;
      CheckedTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new TimePickerRowBinding((TimePickerRow) rootView, row, timeText);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
