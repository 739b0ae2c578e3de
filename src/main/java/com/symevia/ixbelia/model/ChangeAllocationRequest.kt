package com.symevia.ixbelia.model

import json.JsonKey

/**
 * Method is required here, though nullable on allocations; notes default to null.
 */
data class ChangeAllocationRequest(
    @JsonKey("auth_token") val authToken: String,
    @JsonKey("experiment_id") val experimentId: Int,
    @JsonKey("variation_id") val variationId: Int,
    val method: Method,
    val notes: String? = null,
)
