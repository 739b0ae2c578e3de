/*
 * Fills a floor-plan row from a ViewData: price, name, availability, a beds/baths/size line and an
 * optional floor-plan image, with price-change styling in PRICE_CHANGE sections. bindViewData
 * writes every text and visibility and stores the photo and rental id. Tapping the image then
 * opens PhotosActivity with a shared-element transition, using the values stored by the last bind.
 */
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
import app.resources.asActivity
import app.resources.getColor
import cc.femto.kommon.extensions.getCompoundDrawableStart
import app.resources.getDrawable
import app.resources.getFormattedString
import app.resources.hide
import cc.femto.kommon.extensions.setCompoundDrawableStart
import app.resources.show
import app.extensions.formatCurrency
import app.format.CdnUrlBuilder
import app.format.ListingFormatter
import app.format.PhotoSize
import com.symevia.ui.ldp.LdpPandaSectionLayout.PandaSectionType
import kotlin.math.abs

class FloorPlanRow(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    /**
     * Set only when a bound ViewData has a photo; openPhotos reads it, and it is reachable only
     * through iconTwo, which is hidden when there is no photo.
     */
    private lateinit var photo: Photo

    private lateinit var rentalId: String

    /**
     * Bound lazily so the lookup runs on first access, after the layout's children exist, rather
     * than during construction.
     */
    private val binding by lazy {
        FloorPlanRowBinding.bind(this)
    }

    /**
     * Default counts apply to STANDARD sections; other sections take counts from viewData, falling
     * back to the default bath count only when viewData.bathCount is null.
     */
    fun bindViewData(
        defaultBedCount: Int,
        defaultBathCount: Float,
        viewData: ViewData,
        picasso: Picasso,
        panelStyle: PandaSectionType,
    ) {
        rentalId = viewData.unitRentalId ?: "null"
        var bathCount = defaultBathCount
        var bedCount = defaultBedCount

        // The price view's color, icon and the change caption are reset on every bind, so tinting
        // from an earlier PRICE_CHANGE bind does not carry over.
        binding.run {
            bathsText.run {
                text = viewData.price.formatCurrency()
                setTextColor(this@FloorPlanRow.getColor(com.symevia.R.color.al_almost_black))
                setCompoundDrawableStart(null)
            }
            sqftText.text = viewData.nameText
            nameText.text = viewData.availText
            bedsText.text = ""

            val sqftLabel = getFormattedString(R.string.caption_floor_plan_sq_ft, viewData.sqft)

            // A non-STANDARD section always overrides bedCount, even with zero, while a null
            // bathCount keeps defaultBathCount.
            if (panelStyle != PandaSectionType.STANDARD) {
                viewData.bathCount?.let {
                    bathCount = it
                }
                bedCount = viewData.bedCount
            }

            // Price-change sections tint the price and show the size of the change
            if (panelStyle == PandaSectionType.PRICE_CHANGE && viewData.priceDifference != 0) {
                // Sign picks the arrow and color; the caption shows the magnitude, e.g. -50 gives
                // abs 50 formatted into the decrease caption with the negative tint. A difference
                // of 0 skips all of this.
                if (viewData.priceDifference < 0) {
                    bathsText.run {
                        setCompoundDrawableStart(getDrawable(com.symevia.R.drawable.ic_price_down))
                        // mutate() gives this view its own drawable state, so the tint does not
                        // spread to other users of the same drawable resource.
                        getCompoundDrawableStart()?.mutate()?.let {
                            it.setTint(getColor(com.symevia.R.color.indicator_negative))
                            setCompoundDrawableStart(it)
                        }
                        setTextColor(getColor(com.symevia.R.color.indicator_negative))
                    }
                    bedsText.text = getFormattedString(
                        R.string.caption_floor_plan_price_change_decrease,
                        (abs(viewData.priceDifference)).formatCurrency(),
                    )
                } else {
                    bathsText.run {
                        setCompoundDrawableStart(getDrawable(com.symevia.R.drawable.ic_price_up))
                        getCompoundDrawableStart()?.mutate()?.let {
                            it.setTint(getColor(com.symevia.R.color.indicator_positive))
                            setCompoundDrawableStart(it)
                        }
                        setTextColor(getColor(com.symevia.R.color.indicator_positive))
                    }
                    bedsText.text = getFormattedString(
                        R.string.caption_floor_plan_price_change_increase,
                        (abs(viewData.priceDifference)).formatCurrency(),
                    )
                }
            }

            // Built after the section check so it uses the possibly overridden counts.
            priceText.text = getFormattedString(
                R.string.caption_floor_plan_beds_baths_sq_ft,
                ListingFormatter.formatBedCount(bedCount),
                ListingFormatter.formatBathCount(bathCount),
                sqftLabel,
            )

            // Without a photo both icons are hidden and the previous photo field is left as it
            // was.
            if (viewData.photo == null) {
                iconOne.hide()
                iconTwo.hide()
            } else {
                iconOne.show()
                // The image appears only for expanded rows, though it is loaded whenever a photo
                // exists.
                iconTwo.isVisible = viewData.isExpanded
                photo = viewData.photo
                picasso
                    .load(CdnUrlBuilder.forPhoto(photo, PhotoSize.FloorplanMedium))
                    .placeholder(com.symevia.R.color.glide_image_placeholder)
                    .fit()
                    .centerInside()
                    .into(iconTwo)
            }

            // The listener is reassigned on every bind; it can fire only while iconTwo is visible.
            iconTwo.setOnClickListener(::onFloorPlanClick)
        }
    }

    private fun onFloorPlanClick(view: View) {
        openPhotos()
    }

    /**
     * Uses a medium URL as the thumbnail and a large URL as the full image, both from the stored
     * photo, with the text of sqftText (the plan name) as the title and iconTwo as the transition
     * view.
     */
    private fun openPhotos() {
        val lowResUri = CdnUrlBuilder.forPhoto(photo, PhotoSize.ListingMedium)
        val highResUri = CdnUrlBuilder.forPhoto(photo, PhotoSize.ListingLarge)

        PhotosActivity.startWithTransition(
            PhotosActivity.createIntent(
                context = context,
                rentalId = rentalId,
                title = binding.sqftText.text.toString(),
                thumbnailUrls = listOf(lowResUri),
                photoUrls = listOf(highResUri)
            ),
            asActivity(),
            binding.iconTwo
        )

    }

    /**
     * Mutable fields let callers toggle expansion or adjust counts and price difference before
     * rebinding; priceDifference's sign drives the PRICE_CHANGE styling.
     */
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
