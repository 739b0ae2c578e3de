/*
 * Fetches a rental's fees and maps each Result from the service into a PricingTransparencyEvent.
 * The rental id is converted with toPropertyId before the call.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import app.extensions.parseError
import app.extensions.toPropertyId
import app.resources.isSuccess

class PricingTransparencyApi(
    val service: PricingTransparencyService
) : PricingTransparencyApiInterface {
    override fun fetchFees(
        rentalId: String,
        unitId: Int?,
        limit: Int,
        status: String
    ): Observable<PricingTransparencyEvent> {
        return service
            .fetchFees(rentalId.toPropertyId(), unitId, limit, status)
            .map { it.toPricingTransparencyEvent() }
    }

    /**
     * A successful result with a null body or null fees yields Success with an empty list, and
     * anything else becomes Error with parseError's output. Unlike the point-of-interest streams,
     * no InProgress item or subscribeOn is added here.
     */
    private fun Result<PricingTransparencyResponse>.toPricingTransparencyEvent(): PricingTransparencyEvent {
        return when {
            isSuccess -> {
                val fees = response()?.body()?.fees ?: emptyList()
                PricingTransparencyEvent.Success(fees)
            }
            else -> {
                val error = parseError()
                PricingTransparencyEvent.Error(error)
            }
        }
    }
}
