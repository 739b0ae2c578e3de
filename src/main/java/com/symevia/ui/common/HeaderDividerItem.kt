/*
 * A list row that shows a section title from the divider-header layout, in a given text colour
 * that defaults to slate. The colour is set on every bind, so a recycled row never keeps an
 * earlier row's colour.
 */
package com.symevia.ui.common

import android.widget.TextView
import cc.femto.kommon.extensions.color
import cc.femto.kommon.extensions.textColor
import com.symevia.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class HeaderDividerItem(val title: String, val color: Int = color(R.color.slate)) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The !! throws if the holder has no container view or the layout lacks a header_title
        // view.
        viewHolder.containerView?.findViewById<TextView>(R.id.header_title)!!.apply {
            text = title

            textColor = color
        }
    }

    override fun getLayout(): Int {
        return R.layout.list_section_header_divider
    }

}
