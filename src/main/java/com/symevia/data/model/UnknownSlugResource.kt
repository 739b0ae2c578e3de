package com.symevia.data.model

/**
 * A single shared instance for a slug whose type the app does not handle, with an empty path.
 */
object UnknownSlugResource : SlugResource(
    type = "__unknown__",
    path = "",
)
