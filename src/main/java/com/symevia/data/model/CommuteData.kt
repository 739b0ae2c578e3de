/*
 * Commute settings: named point, mode, congestion flag, minutes and raw JSON region, all nullable,
 * defaulting to null.
 */
package com.symevia.data.model

import com.google.gson.JsonObject

data class CommuteData(
    val userId: Int? = null,
    val name: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val mode: CommuteMode? = null,
    val congestion: Boolean? = null,
    val minutes: Int? = null,
    val region: JsonObject? = null
)
