/*
 * Groupie list row that shows the add-location layout and runs the no-argument callback when its
 * row view is tapped.
 */
package com.symevia.ui.profile.location.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.symevia.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class AddLocationItem(
    private val clickListener: () -> Unit
) : Item() {

    /**
     * Fixed id 0, so the list treats this row as one stable entry.
     */
    override fun getId() = 0L

    override fun getLayout() = R.layout.location_preferences_add_location_item

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView
            ?.findViewById<ConstraintLayout>(R.id.row)!!
            .setOnClickListener {
                clickListener()
            }
    }
}
