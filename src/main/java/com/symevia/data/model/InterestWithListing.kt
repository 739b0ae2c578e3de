/*
 * Pairs an interest with its listing as one value.
 */
package com.symevia.data.model

data class InterestWithListing(
    val interest: Interest,
    val listing: Listing
)
