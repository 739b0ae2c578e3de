/*
 * Response body carrying a request id and its lifetime in seconds.
 */
package com.symevia.data.api

data class ShortCodeResponse(
    val ttlSeconds: Int,
    val requestId: String
)
