package com.symevia.data.api

import Gh.e_2
import Je.k_2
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
    ): k_2<PricingTransparencyEvent> {
        // rentalId is converted with toPropertyId before the request.
        return service
            .fetchFees(rentalId.toPropertyId(), unitId, limit, status)
            .n0 { it.toPricingTransparencyEvent() }
    }

    private fun e_2<PricingTransparencyResponse>.toPricingTransparencyEvent(): PricingTransparencyEvent {
        return when {
            isSuccess -> {
                // A successful response with no body or no fees gives Success with an empty list.
                val fees = d()?.a()?.fees ?: emptyList()
                PricingTransparencyEvent.Success(fees)
            }
            else -> {
                // The error body is parsed only when the response is not a success.
                val error = parseError()
                PricingTransparencyEvent.Error(error)
            }
        }
    }
}
