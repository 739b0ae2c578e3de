package com.symevia.data.model

/**
 * A slug resource that points to a location.
 */
data class LocationSlugResource(
    val id: Int = 0,
    override val type: String = "location",
    override val path: String = ""
) : SlugResource(type, path)
