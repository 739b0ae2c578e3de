/*
 * Carries disclaimer text that Gson reads from the JSON "description" key, defaulting to empty.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class Disclaimer(
    @SerializedName("description")
    val disclaimer: String = ""
)
