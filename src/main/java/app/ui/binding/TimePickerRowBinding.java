/*
 * Finds the single CheckedTextView inside a time-picker row and pairs it with the row itself. bind
 * throws a NullPointerException naming the timeText id when that child is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import com.symevia.R;
import com.symevia.ui.tourrequest.TimePickerRow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds time_picker_row, whose root is a TimePickerRow holding one checkable time label.
 */
public final class TimePickerRowBinding implements ViewBinding {
  @NonNull
  private final TimePickerRow rootView;

  @NonNull
  public final CheckedTextView timeView;

  private TimePickerRowBinding(@NonNull TimePickerRow rootView, @NonNull CheckedTextView timeView) {
    this.rootView = rootView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public TimePickerRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerRowBinding bind(@NonNull View rootView) {
    int id = R.id.timeText;
    CheckedTextView timeView = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
    if (timeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to TimePickerRow without a check, so a root of any other View type throws
    // ClassCastException here, after the child lookup has succeeded.
    return new TimePickerRowBinding((TimePickerRow) rootView, timeView);
  }
}
