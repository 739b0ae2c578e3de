package com.symevia.data.api

import Wc.c_2

/**
 * Every field defaults to null, so any of them may be absent from a response.
 */
data class IdentifyUserResponse(
        val service: String? = null,
        val identifier: String? = null,
        val name: String? = null,
        val email: String? = null,
        @c_2("user_id")
        val userId: Int? = null,
        @c_2("auth_token")
        val authToken: String? = null
)
