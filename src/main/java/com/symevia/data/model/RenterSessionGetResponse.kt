/*
 * Wraps a list of renter sessions returned under a data key.
 */
package com.symevia.data.model

data class RenterSessionGetResponse(
    val data: List<RenterSession>
)
