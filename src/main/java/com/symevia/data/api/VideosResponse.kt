/*
 * Response body carrying the list of property videos.
 */
package com.symevia.data.api

import com.symevia.data.model.PropertyVideo

data class VideosResponse(
    val data: List<PropertyVideo>
)
