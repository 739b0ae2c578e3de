/*
 * Shows how many of the amenities being looked for a community has. The header gives the matched
 * count over the total. Each amenity gets its own ListingMatchingAmenityRow, with matching ones
 * first and missing ones after. The whole view is hidden when both lists are empty.
 */
package com.symevia.ui.listing.common

import com.symevia.databinding.IncludeListingAmenitiesBinding as ListingAmenitiesBinding
import android.view.LayoutInflater
import app.resources.hide
import app.resources.show

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.symevia.R
import com.symevia.data.model.Amenity

class ListingAmenitiesLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    fun bindAmenities(matching: List<Amenity>, missing: List<Amenity>) {
        val binding = ListingAmenitiesBinding.bind(this)

        // Hide layout if there are no amenities to show
        if (matching.isEmpty() && missing.isEmpty()) {
            hide()
        } else {
            show()
        }

        // Set match info text
        val totalCount = matching.size + missing.size
        // For example, 3 matching and 2 missing give "3/5". With both lists empty the text reads
        // "0/0", but the view is already hidden.
        binding.header.text =
            "This community has ${matching.size}/$totalCount features you\u2019re looking for"

        // Add all amenities
        with(binding.amenitiesContainer) {
            // Emptied before adding, so rebinding replaces the rows instead of appending. Matching
            // rows always come before missing ones.
            removeAllViews()
            matching.forEach {
                // The cast requires the root of listing_matching_amenity_row to be a
                // ListingMatchingAmenityRow, otherwise it throws ClassCastException.
                val row = LayoutInflater.from(context).inflate(R.layout.listing_matching_amenity_row, this, false) as ListingMatchingAmenityRow
                row.bind(it, match = true)
                addView(row)
            }
            missing.forEach {
                val row = LayoutInflater.from(context).inflate(R.layout.listing_matching_amenity_row, this, false) as ListingMatchingAmenityRow
                row.bind(it, match = false)
                addView(row)
            }
        }
    }
}
