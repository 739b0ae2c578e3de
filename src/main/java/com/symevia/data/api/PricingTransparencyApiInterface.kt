package com.symevia.data.api

import Je.k_2

interface PricingTransparencyApiInterface {

    /**
     * Callers get unit null, limit 1000 and active fees unless they pass other values.
     */
    fun fetchFees(
        rentalId: String,
        unitId: Int? = null,
        limit: Int = 1000,
        status: String = "active"
    ): k_2<PricingTransparencyEvent>
}
