/*
 * Gson body for saving commute preferences: only authToken is required, and every other field
 * defaults to zero, empty, WALK, false or an empty JSON object.
 */
package com.symevia.data.api

import com.symevia.data.model.CommuteMode
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

data class SetCommutePreferencesRequest(
    @SerializedName("auth_token")
    val authToken: String,
    @SerializedName("user_id")
    val userId: Int = 0,
    val name: String = "",
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val mode: CommuteMode = CommuteMode.WALK,
    val congestion: Boolean = false,
    val minutes: Int = 0,
    val region: JsonObject = JsonObject()
)
