package com.symevia.data.model

import Wc.c_2

/**
 * Groups the ListingHistoryUnit entries of one rental under its rentalId.
 */
data class SingleListingHistory(
    @c_2("rental_id") val rentalId: String,
    @c_2("units") val units: List<ListingHistoryUnit>
)
