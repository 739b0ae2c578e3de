/*
 * Groupie list item that inflates the side list header layout and binds no data, so every header
 * it shows is identical.
 */
package com.symevia.ui.sidelist.adapter

import com.symevia.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class SideListHeaderItem : Item() {

    override fun getLayout(): Int {
        return R.layout.side_list_header
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    }
}
