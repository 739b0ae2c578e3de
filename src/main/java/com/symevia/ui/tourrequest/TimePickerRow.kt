/*
 * Fills one time-slot view with the formatted time and its checked state. Its click listener
 * reports that same time back and replaces any listener set by an earlier bind.
 */
package com.symevia.ui.tourrequest

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.ui.binding.TimePickerRowBinding
import app.format.DateFormatter
import java.time.LocalTime

class TimePickerRow(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    fun bindTime(time: LocalTime, isSelected: Boolean, selectionClickListener: (LocalTime) -> Unit) {
        with(TimePickerRowBinding.bind(this)) {
            timeView.text = DateFormatter.formatTime(time)
            timeView.isChecked = isSelected
            timeView.setOnClickListener { selectionClickListener(time) }
        }
    }
}
