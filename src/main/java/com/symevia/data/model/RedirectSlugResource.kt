package com.symevia.data.model

/**
 * A [SlugResource] implementation that specifies a redirect, and the target path for the redirect.
 */
data class RedirectSlugResource(
    /**
     * The target slug for the redirect.
     */
    val slug: String = "",
    /**
     * The target type of the redirect
     */
    override val type: String = "redirect",

    /**
     * The target path for the redirect, if any.
     */
    override val path: String = "",
): SlugResource(type, path)
