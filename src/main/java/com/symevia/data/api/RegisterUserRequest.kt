package com.symevia.data.api

/**
 * This request object is just a wrapper for [request].
 */
data class RegisterUserRequest(val request: PatchUserRequest)
