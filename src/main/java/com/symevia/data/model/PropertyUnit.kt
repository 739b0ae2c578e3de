/*
 * Holds one rental unit's listing fields as a Parcelable model, so it can travel between Android
 * components. @SerializedName maps the snake_case JSON keys; fields without the annotation use
 * their own property names as keys.
 */
package com.symevia.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyUnit(
    val id: Int = -1,
    @SerializedName("unit_rental_id") val unitRentalId: String? = null,
    @SerializedName("available_on") val availableOn: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    val availability: Availability? = null,
    val name: String? = null,
    val price: Int = 0,
    val bath: Float? = 0f,
    val sqft: Int = 0,
    val basePrice: Int = 0,
    val totalPrice: Int? = null,
    val requiredFees: Int? = null,
    val leaseLength: Int = 12
) : Parcelable {

    /**
     * Gson reads the lowercase strings "available" and "unavailable" into these constants through
     * the annotation on each entry.
     */
    enum class Availability {
        @SerializedName(value = "available")
        AVAILABLE,

        @SerializedName(value = "unavailable")
        UNAVAILABLE
    }
}
