/*
 * Represents one user's commute settings as a Gson-mapped value whose fields all have defaults, so
 * an empty instance can be built. The companion's from turns a CommuteData with nullable fields
 * into this fully non-null form.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

data class CommutePrefs(
    @SerializedName("user_id") val userId: Int = 0,
    val name: String = "",
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val mode: CommuteMode = CommuteMode.WALK,
    val congestion: Boolean = false,
    val minutes: Int = 0,
    val region: JsonObject = JsonObject(),
) {
    companion object {
        /**
         * Returns null as soon as any of the eight source fields is null; otherwise the values are
         * passed through with no range checks.
         */
        fun from(data: CommuteData): CommutePrefs? {
            val userId = data.userId ?: return null
            val name = data.name ?: return null
            val lat = data.lat ?: return null
            val lon = data.lon ?: return null
            val mode = data.mode ?: return null
            val congestion = data.congestion ?: return null
            val minutes = data.minutes ?: return null
            val region = data.region ?: return null

            return CommutePrefs(
                userId = userId,
                name = name,
                lat = lat,
                lon = lon,
                mode = mode,
                congestion = congestion,
                minutes = minutes,
                region = region
            )
        }
    }
}
