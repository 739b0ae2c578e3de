package com.symevia.data.model

/**
 * Container for property video data
 *
 * @property id - property id for this video
 * @property video - core [Video] model
 */
data class PropertyVideo(
    val id: String,
    val video: Video
)
