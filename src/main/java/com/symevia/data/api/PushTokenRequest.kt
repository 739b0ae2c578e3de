/*
 * Body carrying an auth token and a push token; app defaults to a fixed string.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName

data class PushTokenRequest(
    @SerializedName("auth_token") val authToken: String,
    val app: String = "MobileAndroidApartmentList",
    val token: String
)
