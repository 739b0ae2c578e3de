/*
 * Groupie list item that renders a section header for one interest state: the state's display name
 * in upper case beside a count badge.
 */
package com.symevia.ui.shortlist.list.adapter

import android.content.res.ColorStateList
import android.widget.TextView
import com.symevia.R
import com.symevia.data.model.Interest
import com.symevia.data.model.color
import com.symevia.data.model.displayName
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ShortlistHeaderItem(
    private val state: Interest.State,
    private val count: Int
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView?.findViewById<TextView>(R.id.shortlist_header_textview)!!.run {
            text = state.displayName.uppercase()
        }
        viewHolder.containerView?.findViewById<TextView>(R.id.count_textview)!!.run {
            text = "$count"
            // The badge's background is tinted with the state's color, so each state's header
            // count shows in its own color.
            backgroundTintList = ColorStateList.valueOf(state.color)
        }
    }

    override fun getLayout() = R.layout.shortlist_header
}
