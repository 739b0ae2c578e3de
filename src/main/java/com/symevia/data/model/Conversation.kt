/*
 * Gson-mapped message thread for one rental and renter; messageCount is its own field, not derived
 * from messages.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class Conversation(
    @SerializedName("rental_id") val rentalId: String = "",
    @SerializedName("renter_email") val renterEmail: String = "",
    @SerializedName("message_count") val messageCount: Int = 0,
    val messages: List<Message> = emptyList()
)
