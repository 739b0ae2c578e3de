package com.symevia.data.api

import com.google.gson.n_2

/**
 * isochrone is held as a Gson type, not a model class of this package.
 */
data class WalkscoreResponse(
        val isochrone: n_2
)
