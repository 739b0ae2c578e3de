/*
 * A list row that shows a title and a subtitle from the sub-header layout. The given colour, slate
 * by default, is applied only to the title.
 */
package com.symevia.ui.common

import android.widget.TextView
import cc.femto.kommon.extensions.color
import cc.femto.kommon.extensions.textColor
import com.symevia.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class HeaderSubHeaderItem(val title: String, val subtitle: String,
                          val color: Int = color(R.color.slate)
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView?.findViewById<TextView>(R.id.header_title)!!.apply {
            text = title
            textColor = color
        }

        // The subtitle keeps whatever text colour the layout gives it; the !! throws if
        // header_subtitle is missing.
        viewHolder.containerView?.findViewById<TextView>(R.id.header_subtitle)!!.apply {
            text = subtitle
        }
    }

    override fun getLayout(): Int {
        return R.layout.list_section_header_sub_header
    }

}
