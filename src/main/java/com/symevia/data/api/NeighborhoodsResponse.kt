package com.symevia.data.api

import com.symevia.data.model.Neighborhood

/**
 * Neighborhoods response data class, with the neighborhoods grouped by key.
 */
data class NeighborhoodsResponse(val neighborhoods: Map<String, List<Neighborhood>>)
