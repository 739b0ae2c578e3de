/*
 * Holds the reply from a user identification call.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null; Gson maps the user_id and auth_token keys through
 * SerializedName.
 */
data class IdentifyUserResponse(
        val service: String? = null,
        val identifier: String? = null,
        val name: String? = null,
        val email: String? = null,
        @SerializedName("user_id")
        val userId: Int? = null,
        @SerializedName("auth_token")
        val authToken: String? = null
)
