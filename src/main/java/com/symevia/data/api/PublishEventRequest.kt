/*
 * Request body pairing a stream name with any payload object that Gson serializes.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName

data class PublishEventRequest(
    @SerializedName("stream_name") val streamName: String,
    val payload: Any
)
