/*
 * Lists travel modes, each carrying the JSON value Gson reads and toString() returns, plus a
 * byModeString that differs for driving (car) and walking (foot).
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName
import app.resources.getFormattedString
import app.resources.getString
import com.symevia.R

enum class CommuteMode(val value: String, val byModeString: String) {
    @SerializedName("bike") BIKE("bike", "bike"),
    @SerializedName("drive") DRIVE("drive", "car"),
    @SerializedName("transit") TRANSIT("transit", "transit"),
    @SerializedName("walk") WALK("walk", "foot");

    override fun toString() = value

    // Localized label for the mode; driving has a separate label when congestion applies
    fun toString(congestion: Boolean = false) = when (this) {
        // DRIVE.toString(true) gives the traffic label; a bare toString() resolves to the override
        // returning value, since Kotlin prefers calls that need no default arguments.
        DRIVE -> if (congestion) {
            getString(R.string.commute_mode_drive_traffic)
        } else {
            getString(R.string.commute_mode_drive)
        }
        TRANSIT -> getString(R.string.commute_mode_transit)
        BIKE -> getString(R.string.commute_mode_bike)
        WALK -> getString(R.string.commute_mode_walk)
        else -> getFormattedString(R.string.commute_mode_default, value)
    }
}
