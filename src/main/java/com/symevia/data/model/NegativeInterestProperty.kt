package com.symevia.data.model

import app.format.CdnUrlBuilder
import app.format.PhotoSize

/**
 * Representation of a property, associated with a negative interest.
 */
sealed class NegativeInterestProperty {
    /**
     * Placeholder state for a NegativeInterestProperty.
     *
     * @property rentalId the rental id
     */
    data class Placeholder(val rentalId: String) : NegativeInterestProperty()

    /**
     * Loaded state for NegativeInterestProperty.
     *
     * @property rentalId the rental id
     * @property photo the property photo
     * @property name the property name
     * @property price the property price as a string
     * @property basePrice the property base price
     * @property totalPrice the property total price
     * @property leaseLength the property lease length
     * @property address the property address
     * @property phoneNumber the property phone number
     * @property hasNurtureSms Boolean to represent if a negative interest has a selected
     * Nurture SMS campaign.
     * @property shouldShowFeeTransparencyUi Boolean to control if total cost should be shown
     */
    data class LoadedProperty(
        val rentalId: String,
        val photo: Photo?,
        val name: String,
        val price: String,
        val basePrice: Int,
        val totalPrice: Int?,
        val leaseLength: Int?,
        val address: String,
        val phoneNumber: String?,
        val hasNurtureSms: Boolean,
        val shouldShowFeeTransparencyUi: Boolean,
        val shouldShowPrice: Boolean
    ) : NegativeInterestProperty() {

        /**
         * Recomputed on every read and left out of equals, hashCode and copy, because it is a
         * getter rather than a constructor property. It is null when there is no photo.
         */
        val cloudinaryURL: String?
            get() = this.photo?.run {
                // Inside run the photo is the receiver, so this is the photo, sized as
                // PhotoSize.ListingMedium.
                CdnUrlBuilder.forPhoto(this, PhotoSize.ListingMedium)
            }
    }
}
