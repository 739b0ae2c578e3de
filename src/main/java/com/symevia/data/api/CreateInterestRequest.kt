package com.symevia.data.api

import com.google.gson.annotations.SerializedName
import com.symevia.data.model.Interest

/**
 * The data class representation of JSON required to initiate an Interest.
 */
data class CreateInterestRequest(
    @SerializedName("auth_token")
    val authToken: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("rental_id")
    val rentalId: String,
    val state: Interest.State,
    @SerializedName("property_message")
    val propertyMessage: String? = null,
    @SerializedName("source_app")
    val sourceApp: String? = "MobileAndroidApartmentList",
    @SerializedName("category_code")
    val categoryCode: String? = null,
    @SerializedName("lift_exp")
    val lift_experiment: String? = null,
    @SerializedName("supermatch_combination_id")
    val superMatchCombinationId: String? = null,
    @SerializedName("search_uuid")
    val searchUuid: String? = null
)
