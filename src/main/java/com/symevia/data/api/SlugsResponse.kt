package com.symevia.data.api

/** response containing the slug(s) for the rental id(s) */
data class SlugsResponse(
    val slugs: List<String>
)
