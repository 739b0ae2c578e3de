/*
 * Maps lowercase JSON status strings to these constants through Gson's SerializedName annotations.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

enum class InterestNotificationStatus {
    @SerializedName("successful")
    SUCCESSFUL,

    @SerializedName("filtered")
    FILTERED,

    @SerializedName("unknown")
    UNKNOWN
}
