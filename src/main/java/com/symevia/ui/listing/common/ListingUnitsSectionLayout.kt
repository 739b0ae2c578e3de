/*
 * Fills a units section with a title chosen by bed count, then adds one inflated ListingUnitRow
 * per model, each bound with the same click callback.
 */
package com.symevia.ui.listing.common

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ListingUnitsSectionBinding
import com.symevia.R
import com.symevia.data.model.FloorPlan
import app.resources.getString
import android.view.LayoutInflater

class ListingUnitsSectionLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

  fun setUnits(bedCount: Int, units: List<ListingUnitRow.ListingUnitRowModel>, clickListener: (FloorPlan, Int) -> Unit) {
    val binding = ListingUnitsSectionBinding.bind(this)
    // -1 picks the bedroom-count title, and 0, 1 and 2 pick the studio, one-bedroom and
    // two-bedroom titles. Any other value, such as 3, 5 or -2, falls to the three-bedroom title.
    binding.titleText.text = getString(
      when (bedCount) {
        -1 -> R.string.listing_units_section_title_bedroom_count
        0 -> R.string.listing_units_section_title_studio
        1 -> R.string.listing_units_section_title_one_bedroom
        2 -> R.string.listing_units_section_title_two_bedroom
        else -> R.string.listing_units_section_title_three_bedroom
      }
    )

    // Rows are appended after any existing children, so each call adds to what unitsList already
    // holds.
    units.forEach { unit: ListingUnitRow.ListingUnitRowModel ->
      binding.unitsList.addView(
        (LayoutInflater.from(context).inflate(R.layout.listing_unit_row, binding.unitsList, false) as ListingUnitRow)
          .apply {
            bindTo(unit, clickListener)
          }
      )
    }
  }
}
