package com.symevia.data.api

import com.google.gson.annotations.SerializedName

/**
 * Request data class for logging in with a login token.
 * @param loginToken: Login token
 * @param authToken: Optional auth token
 */
data class LoginWithTokenRequest(
    @SerializedName("login_token") val loginToken: String,
    @SerializedName("auth_token") val authToken: String?
)
