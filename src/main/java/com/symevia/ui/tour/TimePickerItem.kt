/*
 * List item for one selectable time of day: it inflates a TimePickerRow, hands it the time,
 * checked state and tap callback, and exposes a per-time id plus content equality for diffing.
 */
package com.symevia.ui.tour

import com.symevia.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import org.threeten.bp.LocalTime

class TimePickerItem(
    private val localTime: LocalTime,
    private val isChecked: Boolean,
    private val selectionClickListner: (LocalTime) -> Unit,
) : Item() {

    override fun getLayout(): Int {
        return R.layout.time_picker_row
    }

    override fun bind(
        viewHolder: GroupieViewHolder,
        position: Int,
    ) {
        (viewHolder.containerView as TimePickerRow).bindTo(localTime, isChecked, selectionClickListner)
    }

    /**
     * Nano of day is unique per time, e.g. 09:30 gives 34,200,000,000,000.
     */
    override fun getId(): Long = localTime.toNanoOfDay()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TimePickerItem
        // Checked state is part of equality, so toggling it counts as changed content.
        return (localTime == other.localTime && isChecked == other.isChecked)
    }

    override fun hashCode(): Int {
        return localTime.hashCode() * 31 +
            isChecked.hashCode()
    }
}
