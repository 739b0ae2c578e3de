package com.symevia.ixbelia.model

import com.google.gson.annotations.SerializedName

/**
 * Lifecycle of an experiment; value is the serialized name shown on the experiments screen.
 */
enum class Status(val value: String) {
    @SerializedName("not_started")
    NOT_STARTED("not_started"),

    @SerializedName("active")
    ACTIVE("active"),

    @SerializedName("paused")
    PAUSED("paused"),
}
