/*
 * Binds one unit's price, name and availability into a reusable row, then changes the name and an
 * optional price-change label by section type. bindTo first writes defaults, which clear and hide
 * the price-change label. For NEW_UNITS and PRICE_CHANGE the name gains a bed description. Only
 * PRICE_CHANGE with a nonzero difference shows the label, with a tinted down or up icon and the
 * absolute amount formatted as a price.
 */
package com.symevia.ui.ldp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import cc.femto.kommon.extensions.color
import cc.femto.kommon.extensions.compoundDrawableStart
import cc.femto.kommon.extensions.drawable
import cc.femto.kommon.extensions.string
import com.symevia.R
import com.symevia.data.model.PropertyUnitData
import com.symevia.databinding.LdpUnitDetailRowBinding
import com.symevia.util.Formats
import com.symevia.util.extensions.unitAvail
import com.symevia.util.extensions.unitName
import kotlin.math.abs

class LdpPandaUnitLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
  /**
   * Binds this view on first access inside bindTo and keeps that binding for later calls.
   */
  private val binding by lazy { LdpUnitDetailRowBinding.bind(this) }

  fun bindTo(
    unit: PropertyUnitData,
    pandaSectionType: LdpPandaSectionLayout.PandaSectionType
  ) {
    with(binding) {
      priceTextView.text = Formats.price(unit.price)
      nameTextView.text = unit.propertyUnit.unitName()
      availableTextView.text = unit.propertyUnit.unitAvail()
      // Reset on every bind so a reused row never shows an earlier unit's change; section types
      // other than PRICE_CHANGE leave it hidden.
      priceChangeTextView.text = ""
      priceChangeTextView.visibility = View.GONE
    }

    when (pandaSectionType) {
      LdpPandaSectionLayout.PandaSectionType.NEW_UNITS -> {
        binding.nameTextView.text = string(
          R.string.ldp_panda_unit_title,
          unit.propertyUnit.unitName(),
          Formats.bed(unit.bed)
        )
      }
      LdpPandaSectionLayout.PandaSectionType.PRICE_CHANGE -> {
        // Same title as NEW_UNITS; the price label below is what sets this case apart.
        binding.nameTextView.text = string(
          R.string.ldp_panda_unit_title,
          unit.propertyUnit.unitName(),
          Formats.bed(unit.bed)
        )

        // A difference of zero keeps the label hidden.
        if (unit.priceDifference != 0) {
          binding.priceChangeTextView.visibility = View.VISIBLE
          // A negative difference is a drop: for -150 the green down icon shows with the text
          // built from 150.
          if (unit.priceDifference < 0) {
            binding.priceChangeTextView.compoundDrawableStart =
              drawable(R.drawable.ic_panda_price_down_black_24dp)
            // Mutate so the tint doesn't affect other users of the drawable
            binding.priceChangeTextView.compoundDrawableStart?.mutate()?.let {
              it.setTint(color(R.color.green))
              // Put the tinted drawable back as the start drawable.
              binding.priceChangeTextView.compoundDrawableStart = it
            }
            // abs drops the sign because the down or up wording already carries the direction.
            binding.priceChangeTextView.text = string(
              R.string.ldp_panda_price_down,
              abs(unit.priceDifference).let { Formats.price(it) }
            )
          } else {
            // A positive difference is a rise: for 200 the fuchsia up icon shows with the text
            // built from 200.
            binding.priceChangeTextView.compoundDrawableStart =
              drawable(R.drawable.ic_panda_price_up_black_24dp)
            binding.priceChangeTextView.compoundDrawableStart?.mutate()?.let {
              it.setTint(color(R.color.fuchsia))
              binding.priceChangeTextView.compoundDrawableStart = it
            }
            binding.priceChangeTextView.text = string(
              R.string.ldp_panda_price_up,
              abs(unit.priceDifference).let { Formats.price(it) }
            )
          }
        }
      }
      else -> {}
    }
  }
}
