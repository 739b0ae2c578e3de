/*
 * Wraps one selectable calendar date as a list item that inflates a DatePickerRow, fills it with
 * the date and checked state, and reports taps on the whole row to the supplied callback; its id
 * and equality let the list tell the same date apart from a change in its checked state.
 */
package com.symevia.ui.tour

import com.symevia.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import org.threeten.bp.LocalDate

class DatePickerItem(
    private val localDate: LocalDate,
    private val isChecked: Boolean,
    private val selectionClickListner: (LocalDate) -> Unit,
) : Item() {

    override fun getLayout(): Int {
        return R.layout.date_picker_row
    }

    override fun bind(
        viewHolder: GroupieViewHolder,
        position: Int,
    ) {
        (viewHolder.containerView as DatePickerRow).bindTo(localDate, isChecked)
        viewHolder.containerView.setOnClickListener {
            selectionClickListner(localDate)
        }
    }

    /**
     * Epoch day is unique per date, e.g. 1970-01-02 gives 1.
     */
    override fun getId(): Long = localDate.toEpochDay()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DatePickerItem
        return (localDate == other.localDate && isChecked == other.isChecked)
    }

    override fun hashCode(): Int {
        return localDate.hashCode() * 31 +
            isChecked.hashCode()
    }
}
