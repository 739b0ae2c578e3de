/*
 * Holds the body for updating a user's preferences, together with the auth token. List fields
 * default to empty and most single values to null. The Gson annotation writes hasCoTenant under
 * the JSON name "cotenant".
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName
import com.symevia.data.model.Amenities

/**
 * emailConsent defaults to true but phoneConsent defaults to false. The non-nullable email flags
 * default to false, so a request built without them carries false.
 */
data class PatchUserPreferencesRequest(
    val authToken: String,
    val amenities: List<Amenities>? = listOf(),
    val beds: List<Int>? = listOf(),
    val baths: List<Float>? = listOf(),
    val priceMin: Int? = null,
    val priceMax: Int? = null,
    val locationIds: List<Int>? = listOf(),
    val moveInDate: String? = null,
    val moveUrgency: Float? = null,
    val leaseLength: Int? = null,
    val petDetails: String? = null,
    val emailConsent: Boolean? = true,
    val phoneConsent: Boolean? = false,
    val contracts: List<String>? = emptyList(),
    @field:SerializedName("cotenant")
    val hasCoTenant: Boolean = false,
    val passiveLeadConsent: Boolean? = null,
    val emailRecommendedMatches: Boolean = false,
    val emailUpdates: Boolean = false,
    val emailMarketing: Boolean = false,
    val emailEngagement: Boolean = false
)
