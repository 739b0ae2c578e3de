package com.symevia.data.model

import com.google.gson.annotations.SerializedName
import app.resources.getFormattedString
import app.resources.getString

/**
 * value equals each entry's serialized name; byModeString differs from it for DRIVE and WALK.
 */
enum class CommuteMode(val value: String, val byModeString: String) {
    @SerializedName("bike") BIKE("bike", "bike"),
    @SerializedName("drive") DRIVE("drive", "car"),
    @SerializedName("transit") TRANSIT("transit", "transit"),
    @SerializedName("walk") WALK("walk", "foot");

    /**
     * String templates produce value, not the localized label below.
     */
    override fun toString() = value

    // Localized label for the mode; driving has a separate label when congestion applies
    fun toString(congestion: Boolean = false) = when (this) {
        DRIVE -> if (congestion) {
            getString(2131886247)
        } else {
            getString(2131886246)
        }
        TRANSIT -> getString(2131886248)
        BIKE -> getString(2131886244)
        WALK -> getString(2131886249)
        else -> getFormattedString(2131886245, value)
    }
}
