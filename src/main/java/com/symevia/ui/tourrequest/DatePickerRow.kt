/*
 * Fills one date row, built from its own binding: month, day-of-month and weekday labels, plus a
 * check box. The check box's content description holds the full formatted date for accessibility.
 */
package com.symevia.ui.tourrequest

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.ui.binding.DatePickerRowBinding
import app.format.DateFormatter
import java.time.LocalDate

class DatePickerRow(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    fun bindDate(date: LocalDate, isChecked: Boolean) {
        with(DatePickerRowBinding.bind(this)) {
            monthLabel.text = DateFormatter.formatMonth(date)
            startLabel.text = date.dayOfMonth.toString()
            endLabel.text = DateFormatter.formatWeekday(date)
            checkBox.contentDescription = DateFormatter.formatFullDate(date)
            checkBox.isChecked = isChecked
        }
    }
}
