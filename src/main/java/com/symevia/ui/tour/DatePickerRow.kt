/*
 * Row view that shows one date as a month abbreviation, a day number and a weekday abbreviation
 * beside a checkbox; DatePickerItem calls bindTo each time it binds.
 */
package com.symevia.ui.tour

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.symevia.databinding.DatePickerRowBinding
import com.symevia.util.DateFormats
import org.threeten.bp.LocalDate

class DatePickerRow(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    fun bindTo(date: LocalDate, isChecked: Boolean) {
        with(DatePickerRowBinding.bind(this)) {
            month.text = DateFormats.threeLetterMonthFormat(date)
            dateText.text = date.dayOfMonth.toString()
            day.text = DateFormats.threeLetterDayFormat(date)
            // The checkbox is announced with the full weekday, day and month text.
            rowCheckbox.contentDescription = DateFormats.dayOfWeekDayMonthDateFormat(date)
            rowCheckbox.isChecked = isChecked
        }
    }
}
