/*
 * A single list row that shows a listing's name, a price, bed and area subtitle, its neighbourhood
 * or city, and a photo loaded through Picasso. bind fills everything from one Listing and its
 * Highlight and wires two clicks to one callback: true for the right icon, false for the row. All
 * rows share one label style, built lazily from App.instance.
 */
package com.symevia.ui.sidelist

import app.format.CdnUrlBuilder
import app.format.ListingFormatter
import app.format.PhotoSize
import app.extensions.formatCurrency
import app.resources.getColor
import app.resources.getFormattedString
import app.ui.binding.SideListRowBinding
import timber.log.Timber
import com.squareup.picasso.Picasso
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.symevia.App
import com.symevia.R
import com.symevia.data.model.Highlight
import com.symevia.data.model.Listing
import graphics.LabelStyle

class SideListRow(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding by lazy { SideListRowBinding.bind(this) }

    companion object {

        /**
         * Shared by every row and created on the first bind, not once per row.
         */
        private val style by lazy { createLabelStyle() }

        private fun createLabelStyle() = LabelStyle(App.instance, getColor(R.color.dim), 0)
    }

    fun bind(
            listing: Listing,
            highlights: Highlight,
            picasso: Picasso,
            clickListener: (fromMessage: Boolean) -> Unit
    ) {
        // The unit is looked up by the highlight's best unit id. When getUnit returns null, the
        // subtitle falls back to the no-units text.
        val unit = listing.getUnit(highlights.bestUnit?.id)
        val bedCount = highlights.bestUnit?.bed

        binding.valueText.text = listing.displayName
        binding.leftIcon.contentDescription = listing.displayName

        // Only showPrice == false hides the price, so null still shows it. totalPrice is preferred
        // over basePrice, and the plus flag is set only when getShowPlusWithPrice is true and
        // totalPrice is null. For example, a base price with no total price gets the flag.
        binding.subtitleText.text = if (unit != null) {
            getFormattedString(
                    R.string.listing_ldp_stub_bed_bath_rent,
                    if (listing.showPrice == false) "Ask for Price" else
                        (unit.totalPrice ?: unit.basePrice)
                                .formatCurrency(listing.getShowPlusWithPrice() && unit.totalPrice == null),
                    ListingFormatter.formatBedCount(bedCount),
                    unit.sqft
            ) ?: "No units currently available"
        } else "No units currently available"


        // Falls back to city when neighborhood is null.
        binding.titleText.text = listing.neighborhood ?: listing.city
        val photo = listing.photos.firstOrNull() ?: Listing.defaultPhoto()

        picasso.load(CdnUrlBuilder.forPhoto(photo, PhotoSize.ListingSmall))
                .transform(style)
                .fit()
                .centerCrop()
                .into(binding.leftIcon)

        // setOnClickListener replaces any earlier listener, so a rebound row calls only its latest
        // callback.
        binding.rightIcon.setOnClickListener {
            Timber.d("SamTest message clicked")
            clickListener(true)
        }

        setOnClickListener {
            Timber.d("SamTest row clicked")

            clickListener(false)
        }
    }
}
