/*
 * Bundles an interest, its listing and highlights; trimHighlights drops the highlights.
 */
package com.symevia.data.model

data class InterestWithListingHighlights(
    val interest: Interest,
    val listing: Listing,
    val highlights: Highlight
) {

    fun trimHighlights() = InterestWithListing(interest, listing)
}
