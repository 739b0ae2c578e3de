/*
 * Identifies a video by id and url, each defaulting to empty.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class Video(
    val id: String = "",
    @SerializedName("url") val url: String = ""
)
