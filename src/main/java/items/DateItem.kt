/*
 * Binds one LocalDate into a date picker row, showing whether it is selected and reporting the
 * date back on a tap. Groupie matches rows by getId, the epoch day (1970-01-11 gives 10), and
 * rebinds when equals sees the selected flag change. The click lambda is left out of equals and
 * hashCode, so a new listener on its own triggers no rebind.
 */
package items

import android.view.View
import app.ui.binding.DatePickerRowBinding
import com.symevia.R
import com.xwray.groupie.viewbinding.BindableItem
import java.time.LocalDate

/**
 * One day of the tour request's date strip; a tap reports the date.
 */
class DateItem(
    private val date: LocalDate,
    private val selected: Boolean,
    private val clickListener: (LocalDate) -> Unit
) : BindableItem<DatePickerRowBinding>() {

    override fun getLayout(): Int = R.layout.date_picker_row

    override fun initializeViewBinding(view: View): DatePickerRowBinding = DatePickerRowBinding.bind(view)

    override fun bind(binding: DatePickerRowBinding, position: Int) {
        binding.picker.bindDate(date, selected)
        binding.picker.setOnClickListener { clickListener(date) }
    }

    override fun getId(): Long = date.toEpochDay()

    override fun equals(other: Any?): Boolean =
        other is DateItem && date == other.date && selected == other.selected

    override fun hashCode(): Int = date.hashCode() * 31 + selected.hashCode()
}
