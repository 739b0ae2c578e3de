/*
 * Groupie list item that draws a floorplan section header: one title line and one tinted icon,
 * both picked by pandaSectionType. STANDARD joins formatted bed, bath and unit counts and picks a
 * bed-count icon in neutral grey. PRICE_CHANGE and NEW_UNITS use their own title pattern filled
 * with unitCount and a fixed green or blue icon.
 */
package com.symevia.ui.floorplan.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import cc.femto.kommon.extensions.color
import cc.femto.kommon.extensions.string
import com.symevia.R
import com.symevia.ui.ldp.LdpPandaSectionLayout.PandaSectionType
import com.symevia.util.Formats
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import java.text.MessageFormat

class FloorplanHeaderItem(
    val bedCount: Int,
    val bathCount: Float,
    val unitCount: Int,
    val pandaSectionType: PandaSectionType
) : Item() {

    /**
     * Only bedCount and the raw float bits of bathCount feed the id, so headers with equal beds
     * and baths share one. The sum is Int math and can wrap before toLong. Example: bedCount 2,
     * bathCount 1.0f gives 74 + 1065353216 = 1065353290.
     */
    override fun getId(): Long = (bedCount * 37 + bathCount.toBits()).toLong()

    override fun getLayout(): Int = R.layout.floorplan_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The !! throws if the holder has no container view.
        val containerView = viewHolder.containerView!!
        val imageView = containerView.findViewById<AppCompatImageView>(R.id.icon_image_view)
        val textView = containerView.findViewById<TextView>(R.id.title_text_view)

        when (pandaSectionType) {
            PandaSectionType.STANDARD -> {
                textView.text = string(R.string.floorplan_header_item_format,
                    Formats.bed(bedCount),
                    Formats.bathCount(bathCount),
                    Formats.unitCount(unitCount)
                )
                imageView.setImageResource(
                    when (bedCount) {
                        0 -> R.drawable.ic_beds_studio
                        1 -> R.drawable.ic_beds_one
                        2 -> R.drawable.ic_beds_two
                        else -> R.drawable.ic_beds_three
                    }
                )
                imageView.setColorFilter(imageView.color(R.color.neutral3))
            }
            PandaSectionType.PRICE_CHANGE -> {
                // The string resource is a MessageFormat pattern, with unitCount as argument 0.
                textView.text = MessageFormat.format(string(R.string.ldp_panda_price_change_title), unitCount)
                imageView.setImageResource(R.drawable.ic_panda_price)
                imageView.setColorFilter(imageView.color(R.color.green))
            }
            PandaSectionType.NEW_UNITS -> {
                textView.text = MessageFormat.format(string(R.string.ldp_panda_new_units_title), unitCount)
                imageView.setImageResource(R.drawable.ic_panda_new)
                imageView.setColorFilter(imageView.color(R.color.blue))
            }
        }
    }
}
