/*
 * Request body for a guest card prompt decision, with rental ids sent as one string.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName

data class GuestCardPromptDecisionRequest(
    @SerializedName("rental_ids") val rentalIds: String,
    @SerializedName("search_uuid")val searchUuid: String?,
    @SerializedName("user_id") val userId: Int,
)
