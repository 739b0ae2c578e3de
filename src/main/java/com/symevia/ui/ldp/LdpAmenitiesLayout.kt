/*
 * Fills a listing detail view's unit and community amenity sections from a Listing. bindListing
 * binds the already-inflated children and passes each amenity list to bindSection. bindSection
 * empties the section, then either hides it or adds a header and one row per amenity. Each row's
 * icon is loaded by Picasso from a CDN URL and tinted with a colour read once when the view is
 * built. Because sections are emptied first, calling bindListing again replaces the rows instead
 * of appending to them.
 */
package com.symevia.ui.ldp

import com.symevia.databinding.LdpAmenityRowBinding as AmenityItemBinding
import com.symevia.databinding.LdpAmenitiesLayoutBinding as LdpAmenitiesBinding
import app.format.CdnUrlBuilder
import app.format.PhotoSize
import app.resources.getColor
import app.resources.getString

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.symevia.R
import com.symevia.data.model.Amenity
import com.symevia.data.model.Listing

import com.squareup.picasso.Picasso

class LdpAmenitiesLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    // Resolved once at construction and reused as the tint for every row's icon.
    private val amenityIconColor = getColor(R.color.primary)

    private fun addSectionTitle(@StringRes stringRes: Int, layout: LinearLayout) {
        val title = getString(stringRes)

        (LayoutInflater.from(context).inflate(R.layout.ldp_section_header, layout, false) as TextView).apply {
            text = title
            layout.addView(this)
        }
    }

    private fun bindSection(
        @StringRes titleStringRes: Int,
        amenities: List<Amenity>,
        sectionLayout: LinearLayout,
        picasso: Picasso
    ) {
        // Clearing first makes a repeat bind replace the old header and rows rather than stack new
        // ones under them.
        sectionLayout.removeAllViewsInLayout()
        // An empty list gets no header and the section is hidden, so a listing with no community
        // amenities shows only the unit section.
        if (amenities.isEmpty()) {
            sectionLayout.visibility = View.GONE
            return
        }
        // Needed because an earlier bind with an empty list may have left this section GONE.
        sectionLayout.visibility = View.VISIBLE

        addSectionTitle(titleStringRes, sectionLayout)
        amenities.forEach { amenity ->
            addAmenityRow(amenity, sectionLayout, picasso)
        }
    }

    private fun addAmenityRow(amenity: Amenity, layout: LinearLayout, picasso: Picasso) {
        // Inflated with no parent, so the row takes the LinearLayout's default layout params when
        // added below.
        val binding = AmenityItemBinding.inflate(LayoutInflater.from(context))

        // Tint amenity icon
        binding.amenityImageView.setColorFilter(amenityIconColor)

        // Render amenity
        binding.amenityTextView.text = amenity.displayName
        // The colour filter set above stays on the ImageView, so it also tints the image Picasso
        // sets when the load completes later.
        picasso.load(CdnUrlBuilder.forId(amenity.cloudinaryId, PhotoSize.AmenitySmall)).into(binding.amenityImageView)

        layout.addView(binding.root)
    }

    fun bindListing(listing: Listing, picasso: Picasso) {
        // bind looks up child views by id inside this view, so the layout's content must already
        // be inflated into it.
        val binding = LdpAmenitiesBinding.bind(this)

        // Sections
        val unitAmenities = listing.unitAmenities
        val unitAmenitiesLayout = binding.unitAmenities
        bindSection(R.string.ldp_unit_amenities, unitAmenities, unitAmenitiesLayout, picasso)

        val communityAmenities = listing.communityAmenities
        val communityAmenitiesLayout = binding.communityAmenities
        bindSection(R.string.ldp_community_amenities, communityAmenities, communityAmenitiesLayout, picasso)
    }
}
