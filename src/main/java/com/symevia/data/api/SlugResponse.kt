/*
 * Response body pairing a slug with the resource it resolves to.
 */
package com.symevia.data.api

import com.symevia.data.model.SlugResource

data class SlugResponse(
    val slug: String,
    val resource: SlugResource
)
