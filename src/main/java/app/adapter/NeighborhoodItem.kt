/*
 * Renders one Neighborhood as a checkable Groupie row: bind hands the neighborhood and its checked
 * flag to the row view and reports taps as the neighborhood's Int id rather than the object.
 * Identity comes from the id, while content equality covers both the neighborhood and the checked
 * flag.
 */
package app.adapter

import android.view.View
import app.ui.binding.NeighborhoodRowBinding
import com.symevia.R
import com.symevia.data.model.Neighborhood
import com.xwray.groupie.viewbinding.BindableItem

class NeighborhoodItem(
    private val neighborhood: Neighborhood,
    private val isChecked: Boolean,
    private val clickListener: (Int) -> Unit
) : BindableItem<NeighborhoodRowBinding>() {

    override fun getLayout(): Int = R.layout.neighborhood_row

    override fun initializeViewBinding(view: View): NeighborhoodRowBinding {
        return NeighborhoodRowBinding.bind(view)
    }

    override fun bind(binding: NeighborhoodRowBinding, position: Int) {

        binding.row.bindNeighborhood(neighborhood, isChecked)
        binding.row.setOnClickListener { clickListener(neighborhood.id) }
    }

    override fun getId(): Long {
        return neighborhood.id.toLong()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NeighborhoodItem

        if (neighborhood != other.neighborhood) return false
        // Because isChecked is compared, toggling a selection yields an unequal item, so Groupie
        // treats the row with the same id as having changed content.
        if (isChecked != other.isChecked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = neighborhood.hashCode()
        // Combines both fields with the usual 31 multiplier so hashCode agrees with equals.
        result = 31 * result + isChecked.hashCode()
        return result
    }

}
