/*
 * Shows one icon-and-label row that summarizes floor plans, with the text, icon and tint chosen by
 * the section type. The standard section combines the formatted bed, bath and unit counts. The
 * price-change and new-units sections show only the unit count, with a fixed icon and color.
 */
package floorplan.adapter

import android.view.View
import app.format.ListingFormatter
import app.resources.getColor
import app.resources.getString
import app.resources.getFormattedString
import com.xwray.groupie.viewbinding.BindableItem
import app.ui.binding.IconTextBinding
import com.symevia.R
import java.text.MessageFormat
import com.symevia.ui.ldp.LdpPandaSectionLayout.PandaSectionType

internal class FloorPlanInfoItem(
    private val bedCount: Int,
    private val bathCount: Float,
    private val unitCount: Int,
    private val pandaSectionType: PandaSectionType
) : BindableItem<IconTextBinding>() {

    /**
     * Each of the three branches sets the label, the icon image and the tint, so a recycled view
     * keeps none of the previous item's state.
     */
    override fun bind(binding: IconTextBinding, position: Int) {
        val icon = binding.icon
        val label = binding.label

        var buildingText: String

        when (pandaSectionType) {
            PandaSectionType.STANDARD -> {
                buildingText = getFormattedString(
                    R.string.listing_building_info,
                    ListingFormatter.formatBedCount(bedCount),
                    ListingFormatter.formatBathCount(bathCount),
                    ListingFormatter.formatUnitCount(unitCount)
                )
                label.text = buildingText

                // Bed counts above 2, and any negative count, fall to the 3-plus icon; for
                // example, 5 beds shows the same icon as 3.
                val iconRes = when (bedCount) {
                    0 -> R.drawable.ic_bed_black_o_line
                    1 -> R.drawable.ic_bed_black_1_line
                    2 -> R.drawable.ic_bed_black_2_line
                    else -> R.drawable.ic_bed_black_3plus_line
                }
                icon.setImageResource(iconRes)
                icon.setColorFilter(icon.getColor(R.color.near_black_04))
            }
            PandaSectionType.PRICE_CHANGE -> {
                // Unlike the standard branch, the count goes straight through MessageFormat
                // instead of ListingFormatter, so its look follows the pattern in the string
                // resource.
                buildingText = MessageFormat.format(getString(R.string.listing_price_change_section_format), unitCount)
                label.text = buildingText

                icon.setImageResource(R.drawable.ic_rounded_shape_caution_line)
                icon.setColorFilter(icon.getColor(R.color.amber_03))
            }
            PandaSectionType.NEW_UNITS -> {
                buildingText = MessageFormat.format(getString(R.string.listing_new_units_section_format), unitCount)
                label.text = buildingText

                icon.setImageResource(R.drawable.ic_rounded_shape_new_fill)
                icon.setColorFilter(icon.getColor(R.color.blue_04))
            }
        }
    }

    override fun getLayout(): Int = R.layout.icon_text

    /**
     * Int.hashCode is the value itself and Float.hashCode is its bit pattern, so 2 beds gives 74
     * plus the bits of bathCount. The sum is taken in Int, where it may wrap, and only then
     * widened to Long. Unit count and section type play no part, so items that differ only in
     * those share an id.
     */
    override fun getId(): Long = (bedCount.hashCode() * 37 + bathCount.hashCode()).toLong()

    override fun initializeViewBinding(view: View): IconTextBinding {
        return IconTextBinding.bind(view)
    }
}
