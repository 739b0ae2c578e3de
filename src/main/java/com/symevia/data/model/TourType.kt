/*
 * Lists tour formats keyed by their uppercase JSON names, each with a readable label in
 * description.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

enum class TourType(val description: String) {
    @SerializedName("IN_PERSON")
    IN_PERSON("In-person tour"),

    @SerializedName("LIVE_VIDEO")
    LIVE_VIDEO("Live remote tour"),

    @SerializedName("SELF_GUIDED_TOUR")
    SELF_GUIDED_TOUR("Self guided tour"),
}
