package com.symevia.data.api

import Wc.c_2

/**
 * rental_ids is one string, not a list; only search_uuid may be null.
 */
data class GuestCardPromptDecisionRequest(
    @c_2("rental_ids") val rentalIds: String,
    @c_2("search_uuid")val searchUuid: String?,
    @c_2("user_id") val userId: Int,
)
