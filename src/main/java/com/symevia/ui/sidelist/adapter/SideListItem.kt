/*
 * Groupie list item that shows one listing in a side list row, handing the listing, highlights and
 * Picasso to the row view and wrapping the row's click callback so the listener also receives this
 * item's interest.
 */
package com.symevia.ui.sidelist.adapter

import com.symevia.R
import com.symevia.data.model.Highlight
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing
import com.symevia.ui.sidelist.SideListRow
import com.squareup.picasso.Picasso
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class SideListItem(
    private val interest: Interest,
    private val listing: Listing,
    private val highlights: Highlight,
    private val picasso: Picasso,
    private val clickListener: (interest: Interest, fromMessage: Boolean) -> Unit
) : Item() {
    /**
     * Groupie matches items across list updates by this id, so it comes from the interest.
     */
    override fun getId(): Long {
        return interest.id
    }

    override fun getLayout(): Int {
        return R.layout.side_list_row
    }

    /**
     * The cast requires the side_list_row layout's root view to be a SideListRow.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        (viewHolder.itemView as SideListRow).bind(listing, highlights, picasso) { fromMessage ->
            clickListener(interest, fromMessage)
        }
    }
}
