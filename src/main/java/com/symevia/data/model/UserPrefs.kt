/*
 * Holds a user's housing search filters, contact consents and email settings as one immutable
 * record; Gson maps the JSON key cotenant onto hasCoTenant and other keys by field name.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

/**
 * Lists default to empty, yet their nullable types still admit null; emailConsent starts true,
 * phoneConsent false.
 */
data class UserPrefs(
    val amenities: List<Amenities>? = emptyList(),
    val beds: List<Int>? = emptyList(),
    val baths: List<Float>? = emptyList(),
    val priceMin: Int? = null,
    val priceMax: Int? = null,
    val locationIds: List<Int>? = emptyList(),
    val moveInDate: String? = null,
    val moveUrgency: Float? = null,
    val leaseLength: Int? = null,
    val petDetails: String? = null,
    val emailConsent: Boolean? = true,
    val phoneConsent: Boolean? = false,
    val contracts: List<String>? = emptyList(),
    @SerializedName("cotenant")
    val hasCoTenant: Boolean = false,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val passiveLeadConsent: Boolean? = null,
    val persona: Persona? = null,
    val emailEngagement: Boolean = false,
    val emailMarketing: Boolean = false,
    val emailRecommendedMatches: Boolean = false,
    val emailUpdates: Boolean = false
)
