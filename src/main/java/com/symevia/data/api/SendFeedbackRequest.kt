/*
 * Gson body for a feedback message; sourceApp falls back to a fixed app label unless the caller
 * passes another.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName

data class SendFeedbackRequest(
    @SerializedName("auth_token")
    val authToken: String,
    val email: String,
    val message: String,
    val name: String?,
    @SerializedName("source_app")
    val sourceApp: String? = "MobileAndroidApartmentList"
)
