package com.symevia.data.api

/**
 * Body of POST v4/users/{id}/phone_numbers: the user's token and the number to add.
 */
data class AddPhoneNumberRequest(
    val authToken: String,
    val phoneNumber: PhoneNumber
) {
    data class PhoneNumber(val phoneNumber: String)
}
