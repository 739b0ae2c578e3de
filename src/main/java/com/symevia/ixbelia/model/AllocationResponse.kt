/*
 * Wraps the single admin allocation returned in a response body.
 */
package com.symevia.ixbelia.model

data class AllocationResponse(
    val allocation: AdminAllocation,
)
