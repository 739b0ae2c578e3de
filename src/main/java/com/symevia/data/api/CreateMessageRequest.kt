package com.symevia.data.api

import com.google.gson.annotations.SerializedName

/**
 * The data class representation of JSON required to initiate a message exchange.
 *
 * @property rentalId The rental's ID that is being messaged.
 * @property body The message content.
 * @property topics Nullable notification topics parameter.
 */
data class CreateMessageRequest(
    @SerializedName("auth_token")
    val authToken: String,
    @SerializedName("rental_id")
    val rentalId: String,
    val body: String,
    val topics: String? = null,
    @SerializedName("tour_times")
    val tourTimes: String,
    val metadata: NotificationMetadata,
    @SerializedName("category_code")
    val categoryCode: String? = null
)
