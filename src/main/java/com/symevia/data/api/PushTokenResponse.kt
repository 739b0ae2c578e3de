/*
 * Wraps the PushToken that Gson reads from the "push_token" JSON field.
 */
package com.symevia.data.api

import com.symevia.data.model.PushToken
import com.google.gson.annotations.SerializedName

data class PushTokenResponse(
    @SerializedName("push_token") val pushToken: PushToken
)
