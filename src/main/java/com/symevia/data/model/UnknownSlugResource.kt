package com.symevia.data.model

/**
 * A single shared instance with an empty display value and no image.
 */
object UnknownSlugResource : SlugResource(
    slug = "__unknown__",
    displayValue = "",
    imageUrl = null,
)
