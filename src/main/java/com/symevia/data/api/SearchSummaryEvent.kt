/*
 * MVI events for a summary load: InProgress, then Success with price data or Error, where either
 * payload may be null.
 */
package com.symevia.data.api

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.PriceData
import app.mvi.MviEvent

sealed class SearchSummaryEvent : MviEvent {
    data class Success(val priceData: PriceData?) : SearchSummaryEvent()
    data class Error(val error: ErrorResponse?) : SearchSummaryEvent()
    object InProgress : SearchSummaryEvent()
}
