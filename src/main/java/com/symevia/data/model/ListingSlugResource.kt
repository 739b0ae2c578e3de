/*
 * A listing slug resource that defaults type to "listing" and passes type and path to the
 * SlugResource base.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class ListingSlugResource(
    @SerializedName("rental_id") val rentalId: String = "",
    override val type: String = "listing",
    override val path: String = "",
) : SlugResource(type = type, path = path)
