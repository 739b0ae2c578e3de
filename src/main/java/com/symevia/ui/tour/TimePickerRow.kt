/*
 * Row view showing one time as hour and minutes in a checkable text view that also serves as the
 * tap target.
 */
package com.symevia.ui.tour

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.symevia.databinding.TimePickerRowBinding
import com.symevia.util.DateFormats
import org.threeten.bp.LocalTime

class TimePickerRow(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    fun bindTo(time: LocalTime, isSelected: Boolean, selectionClickListener: (LocalTime) -> Unit) {
        with(TimePickerRowBinding.bind(this)) {
            timeText.text = DateFormats.hourMinutesTimeFormat(time)
            timeText.isChecked = isSelected
            // Set on the text view, not the row, and each bind replaces the previous listener.
            timeText.setOnClickListener {
                selectionClickListener(time)
            }
        }
    }
}
