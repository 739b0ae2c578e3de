/*
 * Response data for an existing account check; every field defaults to false or empty.
 */
package com.symevia.data.api

data class CheckExistingAccountResponse(
    val hasPhoneNumbers: Boolean = false,
    val firstName: String = "",
    val primaryPhoneLastFourDigits: String = "",
)
