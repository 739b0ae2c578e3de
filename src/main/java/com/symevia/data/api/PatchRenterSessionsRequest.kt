/*
 * Patch data for a renter session; only userId is required, and the rest default to null.
 */
package com.symevia.data.api

import com.symevia.data.model.ReactivationModal

data class PatchRenterSessionsRequest(
    val sessionId: Int? = null,
    val userId: Int,
    val reactivationModal: ReactivationModal? = null,
    val currentSessionStart: String? = null
)
