/*
 * Body for confirming a login short code.
 */
package com.symevia.data.api

/**
 * requestId and emailHash come from the earlier short-code request.
 */
data class ValidateShortCodeRequest(
    val shortCode: String,
    val requestId: String,
    val emailHash: String
)
