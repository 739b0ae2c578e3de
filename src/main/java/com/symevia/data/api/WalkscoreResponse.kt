/*
 * Keeps the isochrone as raw Gson JSON without a typed model.
 */
package com.symevia.data.api

import com.google.gson.JsonObject

data class WalkscoreResponse(
        val isochrone: JsonObject
)
