/*
 * Wraps the list of allocations carried by a response body.
 */
package com.symevia.ixbelia.model

data class AllocationsResponse(val allocations: List<Allocation>)
