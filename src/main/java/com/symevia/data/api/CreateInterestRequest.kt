package com.symevia.data.api

import Wc.c_2
import com.symevia.data.model.Interest

/**
 * The data class representation of JSON required to initiate an Interest.
 */
data class CreateInterestRequest(
    @c_2("auth_token")
    val authToken: String,
    @c_2("user_id")
    val userId: Int,
    @c_2("rental_id")
    val rentalId: String,
    val state: Interest.State,
    @c_2("property_message")
    val propertyMessage: String? = null,
    @c_2("source_app")
    val sourceApp: String? = "MobileAndroidApartmentList",
    @c_2("category_code")
    val categoryCode: String? = null,
    @c_2("lift_exp")
    val lift_experiment: String? = null,
    @c_2("supermatch_combination_id")
    val superMatchCombinationId: String? = null,
    @c_2("search_uuid")
    val searchUuid: String? = null
)
