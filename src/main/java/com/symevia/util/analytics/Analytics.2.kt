package com.symevia.util.analytics

import com.symevia.data.model.Listing

/**
 * Map of properties specific to the given listing instance, used in analytics calls
 */
val Listing.analyticsProperties: Map<String, String>
    get() {
        // A null contract is sent as "none", so every listing always carries all three keys.
        return mapOf(
            "name" to displayName,
            "contract" to (contract ?: "none"),
            "rental_id" to rentalId
        )
    }
