/*
 * Pairs a user id with a rental id, an optional score and a notifiable flag. All of these have
 * defaults.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class Score(
    @SerializedName("user_id") val userId: Int = -1,
    @SerializedName("rental_id") val rentalId: String = "",
    val score: Double? = null,
    @SerializedName("notifiable") val isNotifiable: Boolean = false
)
