/*
 * A row that shows one amenity's name and icon, loading the icon through Picasso from a CDN
 * address built from the amenity's id; subclasses can override setImage to load the icon in
 * another way.
 */
package com.symevia.ui.ldp

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.symevia.databinding.LdpAmenityRowBinding
import app.presenter.PresenterView
import app.format.CdnUrlBuilder
import app.format.PhotoSize
import com.symevia.data.model.Amenity
import com.squareup.picasso.Picasso

open class LdpAmenityRow(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs), PresenterView {

    val binding: LdpAmenityRowBinding by lazy {
        LdpAmenityRowBinding.bind(this)
    }

    /** Shows the amenity's name and its icon; subclasses choose how the icon loads. */
    fun bindTo(amenity: Amenity, picasso: Picasso) {
        binding.amenityTextView.text = amenity.displayName
        setImage(amenity.cloudinaryId, picasso)
    }

    open fun setImage(cloudinaryId: String, picasso: Picasso) {
        // Builds the URL at the small amenity photo size, so every row requests the same image
        // dimensions.
        picasso.load(CdnUrlBuilder.forId(cloudinaryId, PhotoSize.AmenitySmall)).into(binding.amenityImageView)
    }
}
