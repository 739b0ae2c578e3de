/*
 * Turns one floor plan entry into a list row. The row view draws the section's bed count, bath
 * count and section type together with the entry's view data, and loads images through the given
 * Picasso. Taps are reported back with this item.
 */
package floorplan.adapter

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import app.ui.binding.FloorPlanRowBinding
import com.symevia.R
import com.symevia.ui.floorplan.FloorPlanPresenter.FloorPlanSectionData
import com.symevia.ui.floorplan.FloorPlanRow
import com.squareup.picasso.Picasso

class FloorPlanRowItem(
    private val section: FloorPlanSectionData,
    val viewData: FloorPlanRow.ViewData,
    private val picasso: Picasso,
    private val clickListener: (FloorPlanRowItem) -> Unit
) : BindableItem<FloorPlanRowBinding>() {

    override fun bind(binding: FloorPlanRowBinding, position: Int) {
        binding.rowView.bindViewData(section.bed, section.bath, viewData, picasso, section.pandaSectionType)
        // This runs again on every bind, and setOnClickListener replaces the earlier listener, so
        // a recycled row reports only its current item.
        binding.rowView.setOnClickListener {
            clickListener(this@FloorPlanRowItem)
        }
    }

    override fun getLayout(): Int {
        return R.layout.floor_plan_row
    }

    /**
     * The id changes whenever the section's or the view data's hashCode changes, so it is only as
     * stable as those implementations.
     */
    override fun getId(): Long {
        return (section.hashCode() * 37 + viewData.hashCode()).toLong()
    }

    override fun initializeViewBinding(view: View): FloorPlanRowBinding {
        return FloorPlanRowBinding.bind(view)
    }
}
