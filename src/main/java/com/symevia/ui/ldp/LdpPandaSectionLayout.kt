/*
 * A single panel section row: a title, a subtitle, an icon, up to three unit detail rows and an
 * "and more" label. bindTo picks the title, subtitle and icon by section type, fills the detail
 * rows from the first units in the list, and shows the label only when the total count exceeds the
 * number of detail rows.
 */
package com.symevia.ui.ldp

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import cc.femto.kommon.extensions.color
import cc.femto.kommon.extensions.string
import com.symevia.R
import com.symevia.data.model.MinMax
import com.symevia.data.model.PropertyUnitData
import com.symevia.databinding.LdpPandaSectionRowBinding
import com.symevia.databinding.LdpUnitDetailRowBinding
import java.text.MessageFormat

class LdpPandaSectionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {
    private val binding: LdpPandaSectionRowBinding by lazy { LdpPandaSectionRowBinding.bind(this) }
    /**
     * Holds exactly three detail rows, which caps how many units one section can list.
     */
    private val details by lazy {
        binding.run {
            listOf(unitDetail1, unitDetail2, unitDetail3)
        }
    }

    fun bindTo(
        bedCount: Int,
        units: List<PropertyUnitData>,
        priceRange: MinMax<Int>,
        totalCount: Int,
        tintColor: Int,
        pandaSectionType: PandaSectionType,
    ) {
        binding.run {
            when (pandaSectionType) {
                PandaSectionType.STANDARD -> {
                    // Only standard sections use the bed count, both in the title and to choose
                    // the icon. The other two types count their units instead.
                    title.text = MessageFormat.format(string(R.string.ldp_all_bedrooms), bedCount)
                    setSubtitle(priceRange)
                    setImageForBedCount(bedCount)
                    icon.setColorFilter(tintColor)
                }
                PandaSectionType.NEW_UNITS -> {
                    title.text = MessageFormat.format(string(R.string.ldp_panda_new_units_title), units.size)
                    // New-unit and price-change sections share one subtitle string. Only their
                    // title, icon and color differ.
                    subtitle.text = string(R.string.ldp_panda_new_units_or_price_subtitle)
                    icon.setImageResource(R.drawable.ic_panda_new)
                    icon.setColorFilter(color(R.color.blue))
                }
                PandaSectionType.PRICE_CHANGE -> {
                    title.text = MessageFormat.format(string(R.string.ldp_panda_price_change_title), units.size)
                    subtitle.text = string(R.string.ldp_panda_new_units_or_price_subtitle)
                    icon.setImageResource(R.drawable.ic_panda_price)
                    icon.setColorFilter(color(R.color.green))
                }
            }

            setDetails(units, pandaSectionType)

            // For example, a totalCount of 5 gives 2 and shows the label. A totalCount of 2 gives
            // -1, so the label is hidden, although its text is still set.
            val andMore = totalCount - details.size
            andMoreText.apply {
                visibility = if (andMore > 0) VISIBLE else GONE
                text = string(R.string.ldp_and_more, andMore)
            }
        }
    }

    private fun setDetails(
        details: List<PropertyUnitData>,
        pandaSectionType: PandaSectionType,
    ) {
        // Row i shows details[i] when that unit exists and is hidden otherwise. With two units,
        // the first two rows are shown and the third is hidden.
        this.details.forEachIndexed<LdpUnitDetailRowBinding> { i, detailRow ->
            if (i >= details.size) {
                detailRow.root.visibility = GONE
            } else {
                detailRow.root.run {
                    visibility = VISIBLE
                    bindTo(details[i], pandaSectionType)
                }
            }
        }
    }

    private fun setSubtitle(priceRange: MinMax<Int>) {
        // Equal bounds print a single price instead of a range. For example, 1200 and 1200 show
        // one value.
        binding.subtitle.text = if (priceRange.min == priceRange.max) {
            string(R.string.ldp_price, priceRange.min)
        } else {
            string(R.string.ldp_price_range, priceRange.min, priceRange.max)
        }
    }

    private fun setImageForBedCount(bedOrMore: Int) {
        // Any bed count not matched above, including 3 or more and negative values, uses the
        // three-bed icon.
        val drawable = when (bedOrMore) {
            0 -> R.drawable.ic_beds_studio
            1 -> R.drawable.ic_beds_one
            2 -> R.drawable.ic_beds_two
            else -> R.drawable.ic_beds_three
        }
        binding.icon.setImageResource(drawable)
    }

    enum class PandaSectionType {
        STANDARD, NEW_UNITS, PRICE_CHANGE
    }
}
