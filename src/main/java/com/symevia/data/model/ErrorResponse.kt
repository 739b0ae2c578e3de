/*
 * Holds an error message and numeric code, where the code defaults to -1.
 */
package com.symevia.data.model

data class ErrorResponse(
    val error: String = "",
    val code: Int = -1
)
