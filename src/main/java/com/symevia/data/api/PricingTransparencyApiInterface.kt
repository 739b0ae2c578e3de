/*
 * Contract for fetching a rental's fees, by default up to 1000 active fees with no unit filter.
 */
package com.symevia.data.api

import io.reactivex.Observable

interface PricingTransparencyApiInterface {

    fun fetchFees(
        rentalId: String,
        unitId: Int? = null,
        limit: Int = 1000,
        status: String = "active"
    ): Observable<PricingTransparencyEvent>
}
