/*
 * Models the three states of a fee request as MVI events: still loading, a loaded list of fees, or
 * an error whose body may be null.
 */
package com.symevia.data.api

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Fee
import app.mvi.MviEvent

sealed class PricingTransparencyEvent : MviEvent {
    data object InProgress : PricingTransparencyEvent()

    data class Success(
        val fees: List<Fee>
    ) : PricingTransparencyEvent()

    data class Error(
        val error: ErrorResponse?
    ) : PricingTransparencyEvent()
}
