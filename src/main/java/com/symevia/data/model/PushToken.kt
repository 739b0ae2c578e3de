/*
 * Holds one stored push token record, mapping snake_case JSON keys. The id defaults to -1, userId
 * to null, and the strings to empty.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class PushToken(
    val id: Int = -1,
    @SerializedName("user_id")
    val userId: Int? = null,
    val token: String = "",
    val app: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = ""
)
