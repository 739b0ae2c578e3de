/*
 * A list row that shows a section title in the plain header layout, in a given text colour that
 * defaults to slate. The title view's background is cleared unless showDividers is true, so the
 * layout's background shows only in that case.
 */
package com.symevia.ui.common

import android.widget.TextView
import cc.femto.kommon.extensions.color
import cc.femto.kommon.extensions.textColor
import com.symevia.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class HeaderItem(val title: String, val color: Int = color(R.color.slate),
                 val showDividers: Boolean = false
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView?.findViewById<TextView>(R.id.header_title)!!.apply {
            text = title

            textColor = color

            // With the default false, every bind sets the background to null.
            if (!showDividers) {
                background = null
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.list_section_header
    }

}
