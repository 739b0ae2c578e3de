/*
 * Wraps a single renter session returned under a data key.
 */
package com.symevia.data.model

data class RenterSessionResponse(
    val data: RenterSession
)
