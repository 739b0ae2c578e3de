package com.symevia.ixbelia.model

import json.JsonKey

/**
 * Snake-case keys map through JsonKey here; method and notes may be null.
 */
data class AdminAllocation(
    val id: Int,
    @JsonKey("user_id")
    val userId: Int,
    val experiment: AdminExperiment,
    val variation: AdminVariation,
    val method: Method?,
    @JsonKey("source_app")
    val sourceApp: String,
    val notes: String?,
)
