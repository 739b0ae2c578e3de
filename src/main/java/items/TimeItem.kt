/*
 * Binds one LocalTime into a time picker row, handing the time, its selected flag and the click
 * lambda to the row's bindTime. The id is the nanosecond of the day, so 09:30 gives
 * 34,200,000,000,000 and each time within one day gets its own id. equals and hashCode cover only
 * time and selection, so a changed listener alone does not count as new content.
 */
package items

import android.view.View
import app.ui.binding.TimePickerRowBinding
import com.symevia.R
import com.xwray.groupie.viewbinding.BindableItem
import java.time.LocalTime

/**
 * One half-hour slot of the tour request's time strip; a tap reports the time.
 */
class TimeItem(
    private val time: LocalTime,
    private val selected: Boolean,
    private val clickListener: (LocalTime) -> Unit
) : BindableItem<TimePickerRowBinding>() {

    override fun getLayout(): Int = R.layout.time_picker_row

    override fun initializeViewBinding(view: View): TimePickerRowBinding = TimePickerRowBinding.bind(view)

    override fun bind(binding: TimePickerRowBinding, position: Int) {
        binding.root.bindTime(time, selected, clickListener)
    }

    override fun getId(): Long = time.toNanoOfDay()

    override fun equals(other: Any?): Boolean =
        other is TimeItem && time == other.time && selected == other.selected

    override fun hashCode(): Int = time.hashCode() * 31 + selected.hashCode()
}
