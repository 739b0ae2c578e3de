/*
 * Holds a cross-selling rental's display data and turns its optional photo into a medium
 * listing-size CDN image URL.
 */
package com.symevia.data.model

import androidx.compose.ui.graphics.Color
import app.format.CdnUrlBuilder
import app.format.PhotoSize
import app.ui.common.AppColors

data class CrossSellingProperty(
    val rentalId: String,
    val hostingRentalId: String,
    val name: String,
    val price: String?,
    val participatesInFeeTransparency: Boolean,
    val basePrice: Int?,
    val totalPrice: Int?,
    val leaseLength: Int?,
    val photo: Photo?,
    val interest: Interest.State?,
    val available: String? = null,
    val availableCardColor: Color = AppColors.palette68,
) {
    fun getCloudinaryURL(): String? {
        // Copying to a local allows the smart cast; a missing photo yields null instead of a URL.
        val photo = this.photo
        return if (photo != null) CdnUrlBuilder.forPhoto(photo, PhotoSize.ListingMedium) else null
    }
}
