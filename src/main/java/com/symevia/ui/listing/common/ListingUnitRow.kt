/*
 * Binds one unit into an inflated card row. The title and subtitle come from formatted string
 * resources. A bed icon appears only when the unit has a floor plan. The trailing Compose slot
 * shows either a pricing column or a single formatted price.
 */
package com.symevia.ui.listing.common

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.binding.ListingUnitRowBinding
import com.symevia.R
import com.symevia.data.model.FloorPlan
import app.extensions.formatCurrency
import app.format.ListingFormatter
import ui.ldp.PricingColumn as pricingColumn
import app.resources.getColor
import app.resources.getDrawable
import app.resources.getFormattedString
import app.resources.hide
import app.resources.show
import app.ui.common.AppTypography.textStyle as body
import com.google.android.material.card.MaterialCardView

/**
 * Card row showing a single unit in a listing's units section
 */
class ListingUnitRow @JvmOverloads constructor(
  context: Context, attrs: AttributeSet
) : MaterialCardView(context, attrs) {

  companion object {
    /**
     * This drawable is built once on first use and shared by every row. mutate() keeps the ebony
     * tint from reaching other users of the same resource.
     */
    private val drawable by lazy {
      getDrawable(R.drawable.beds_icon)?.mutate()?.let { drawable ->
        drawable.setTint(getColor(R.color.ebony))
        drawable
      }
    }
  }

  /**
   * price is used only when shouldShowFeeTransparencyUi is false, and basePrice, totalPrice and
   * leaseLength are used only when it is true.
   */
  data class ListingUnitRowModel(
    val shouldShowFeeTransparencyUi: Boolean,
    val unitId: Int,
    val unitName: String,
    val bedCount: Int,
    val bathCount: Float,
    val squareFootage: Int,
    val price: Int,
    val basePrice: Int?,
    val totalPrice: Int?,
    val leaseLength: Int,
    val showPrice: Boolean?,
    val availability: String,
    val floorPlan: FloorPlan?
  )

  fun bindTo(
    viewModel: ListingUnitRowModel,
    clickListener: (FloorPlan, Int) -> Unit
  ) {
    val binding = ListingUnitRowBinding.bind(this)
    /**
     * The row is clickable only when it has a floor plan, and the callback receives that plan with
     * unitId. Without a floor plan, no listener is set here and the icon below is hidden.
     */
    viewModel.floorPlan?.let { floorPlan ->
      setOnClickListener {
        clickListener(floorPlan, viewModel.unitId)
      }
    }
    binding.thumbnailImage.apply {
      setImageDrawable(ListingUnitRow.drawable)

      if (viewModel.floorPlan == null) {
        hide()
      } else {
        show()
      }
    }
    binding.valueText.text = getFormattedString(
      R.string.listing_units_section_row_title_formatted,
      viewModel.unitName, viewModel.availability
    )
    /**
     * When the flag is true, the three fee fields go to pricingColumn with vertical padding. When
     * it is false, only price is rendered, through formatCurrency.
     */
    if (viewModel.shouldShowFeeTransparencyUi) {
        binding.trailingCompose.setContent {
          pricingColumn(
            viewModel.basePrice,
            viewModel.totalPrice,
            viewModel.leaseLength,
            modifier = Modifier.padding(vertical = 6.dp)
          )
        }
    } else {
      binding.trailingCompose.setContent {
        Text(
          viewModel.price.formatCurrency(),
          style = body()
        )
      }
    }
    binding.labelText.text = getFormattedString(
      R.string.listing_units_section_row_subtitle_formatted,
      ListingFormatter.formatBedCount(viewModel.bedCount),
      ListingFormatter.formatBathCount(viewModel.bathCount),
      viewModel.squareFootage
    )
  }
}
