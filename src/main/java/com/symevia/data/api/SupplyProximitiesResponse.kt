package com.symevia.data.api

import Wc.c_2

/**
 * The pois list is tagged with the "data" key, not its own name.
 */
data class SupplyProximitiesResponse(
    @c_2("data") val pois: List<ProximityServicePOI>
)
