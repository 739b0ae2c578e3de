package com.symevia.ui.floorplan

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.symevia.R
import com.symevia.data.model.FloorPlan
import com.symevia.data.model.Photo
import com.symevia.ui.photos.PhotosActivity
import com.squareup.picasso.Picasso
import app.ui.binding.FloorPlanRowBinding
import extensions.applyTextColor
import extensions.asActivity
import extensions.getColor
import extensions.getCompoundDrawableStart
import extensions.getDrawable
import extensions.getFormattedString
import extensions.hide
import extensions.setCompoundDrawableStart
import extensions.show
import formatting.formatCurrency
import app.format.CdnUrlBuilder
import app.format.ListingFormatter
import app.format.PhotoSize
import ui.ldp.PandaSectionType
import kotlin.math.abs

class FloorPlanRow(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    private lateinit var photo: Photo

    private lateinit var rentalId: String

    /**
     * Lazy, so binding looks up the child views on first use rather than during construction.
     */
    private val binding by lazy {
        FloorPlanRowBinding.bind(this)
    }

    fun bindViewData(
        defaultBedCount: Int,
        defaultBathCount: Float,
        viewData: ViewData,
        picasso: Picasso,
        panelStyle: PandaSectionType,
    ) {
        // A missing unit rental id becomes the text "null", which openPhotos passes on as
        // propertyId.
        rentalId = viewData.unitRentalId ?: "null"
        var bathCount = defaultBathCount
        var bedCount = defaultBedCount

        // Every bind resets the price colour, drawable and bedsText, so a row last bound in
        // price-change style doesn't keep the arrow, tint or change caption.
        binding.run {
            priceTextView.run {
                text = viewData.price.formatCurrency()
                applyTextColor(this@FloorPlanRow.getColor(com.symevia.R.color.al_almost_black))
                setCompoundDrawableStart(null)
            }
            sqftText.text = viewData.nameText
            nameText.text = viewData.availText
            bedsText.text = ""

            val sqftLabel = getFormattedString(R.string.caption_floor_plan_sq_ft, viewData.sqft)

            // STANDARD sections always use the defaults. Other sections take the view data's bed
            // count, and its bath count only when that is non-null.
            if (panelStyle != PandaSectionType.STANDARD) {
                viewData.bathCount?.let {
                    bathCount = it
                }
                bedCount = viewData.bedCount
            }

            // Price-change sections tint the price and show the size of the change
            if (panelStyle == PandaSectionType.PRICE_CHANGE && viewData.priceDifference != 0) {
                if (viewData.priceDifference < 0) {
                    priceTextView.run {
                        setCompoundDrawableStart(getDrawable(com.symevia.R.drawable.ic_price_down))
                        // mutate() gives this view its own drawable state, so the tint doesn't
                        // reach other users of the same icon resource.
                        getCompoundDrawableStart()?.mutate()?.let {
                            it.setTint(getColor(com.symevia.R.color.indicator_negative))
                            setCompoundDrawableStart(it)
                        }
                        applyTextColor(getColor(com.symevia.R.color.indicator_negative))
                    }
                    // abs makes the caption show only the size of the change; a difference of -150
                    // shows as 150, formatted as currency.
                    bedsText.text = getFormattedString(
                        R.string.caption_floor_plan_price_change_decrease,
                        (abs(viewData.priceDifference)).formatCurrency(),
                    )
                } else {
                    priceTextView.run {
                        setCompoundDrawableStart(getDrawable(com.symevia.R.drawable.ic_price_up))
                        getCompoundDrawableStart()?.mutate()?.let {
                            it.setTint(getColor(com.symevia.R.color.indicator_positive))
                            setCompoundDrawableStart(it)
                        }
                        applyTextColor(getColor(com.symevia.R.color.indicator_positive))
                    }
                    bedsText.text = getFormattedString(
                        R.string.caption_floor_plan_price_change_increase,
                        (abs(viewData.priceDifference)).formatCurrency(),
                    )
                }
            }

            // This must run after the section-style block, since it reads the possibly overridden
            // bed and bath counts.
            priceText.text = getFormattedString(
                R.string.caption_floor_plan_beds_baths_sq_ft,
                ListingFormatter.formatBedCount(bedCount),
                ListingFormatter.formatBathCount(bathCount),
                sqftLabel,
            )

            if (viewData.photo == null) {
                iconImageView.hide()
                floorplanImageView.hide()
            } else {
                iconImageView.show()
                // The icon shows whenever a photo exists, but the image itself only when the row
                // is expanded.
                floorplanImageView.isVisible = viewData.isExpanded
                // photo is assigned only on this branch, and openPhotos reads the photo last bound
                // here.
                photo = viewData.photo
                picasso
                    .load(CdnUrlBuilder.forPhoto(photo, PhotoSize.FloorplanMedium))
                    .placeholder(com.symevia.R.color.glide_image_placeholder)
                    .fit()
                    .centerInside()
                    .into(floorplanImageView)
            }

            floorplanImageView.setOnClickListener(::onFloorPlanClick)
        }
    }

    private fun onFloorPlanClick(view: View) {
        openPhotos()
    }

    private fun openPhotos() {
        val lowResUri = CdnUrlBuilder.forPhoto(photo, PhotoSize.ListingMedium)
        val highResUri = CdnUrlBuilder.forPhoto(photo, PhotoSize.ListingLarge)

        PhotosActivity.builder.startWithTransition(
            PhotosActivity.builder.createIntent(
                context = context,
                propertyId = rentalId,
                photoType = binding.sqftText.text.toString(),
                lowResPhotos = listOf(lowResUri),
                highResPhotos = listOf(highResUri)
            ),
            asActivity(),
            binding.floorplanImageView
        )

    }

    data class ViewData(
        val floorPlan: FloorPlan?,
        val unitRentalId: String?,
        val unitId: Int,
        val nameText: String,
        val availText: String,
        val price: Int,
        val sqft: Int,
        val photo: Photo?,
        var isExpanded: Boolean = false,
        var bedCount: Int,
        var bathCount: Float? = 0f,
        var priceDifference: Int,
    )
}
