/*
 * Plain request body pairing an email with a method string.
 */
package com.symevia.data.api

data class SendShortCodeRequest(
    val email: String,
    val method: String
)
