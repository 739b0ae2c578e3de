/*
 * Holds one user's allocation to an experiment variation, with its method, source app and notes;
 * Gson maps the snake_case JSON keys.
 */
package com.symevia.ixbelia.model

import com.google.gson.annotations.SerializedName

data class AdminAllocation(
    val id: Int,
    @SerializedName("user_id")
    val userId: Int,
    val experiment: AdminExperiment,
    val variation: AdminVariation,
    val method: Method?,
    @SerializedName("source_app")
    val sourceApp: String,
    val notes: String?,
)
