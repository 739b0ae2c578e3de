/*
 * Groupie item for one floorplan row. It passes the section's bed, bath and panda type, together
 * with the row's view data and Picasso, to FloorplanRow. Clicks on the row call clickListener with
 * this item.
 */
package com.symevia.ui.floorplan.adapter

import com.symevia.R
import com.symevia.ui.floorplan.FloorplanPresenter
import com.symevia.ui.floorplan.FloorplanRow
import com.squareup.picasso.Picasso
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class FloorplanItem(
        val section: FloorplanPresenter.FloorPlanSectionData,
        val viewData: FloorplanRow.ViewData,
        val picasso: Picasso,
        private val clickListener: (FloorplanItem) -> Unit
) : Item() {

    /**
     * Int math that can wrap. Two items whose section and viewData hash codes match get the same
     * id.
     */
    override fun getId(): Long = (section.hashCode() * 37 + viewData.hashCode()).toLong()

    override fun getLayout(): Int = R.layout.floorplan_row

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        section.let {
            viewHolder.containerView!!.findViewById<FloorplanRow>(R.id.row)
                .bindTo(it.bed, it.bath, viewData, picasso, it.pandaSectionType)
        }
        // The listener is set again on each bind, so a reused row reports the item bound to it
        // last.
        viewHolder.containerView!!.findViewById<FloorplanRow>(R.id.row).setOnClickListener {
            clickListener(this)
        }

    }
}
