package com.symevia.data.api

import Wc.c_2

/**
 * The data class representation of JSON required to initiate a message exchange.
 *
 * @property rentalId The rental's ID that is being messaged.
 * @property body The message content.
 * @property topics Nullable notification topics parameter.
 */
data class CreateMessageRequest(
    @c_2("auth_token")
    val authToken: String,
    @c_2("rental_id")
    val rentalId: String,
    val body: String,
    val topics: String? = null,
    @c_2("tour_times")
    val tourTimes: String,
    val metadata: NotificationMetadata,
    @c_2("category_code")
    val categoryCode: String? = null
)
