/*
 * Highlight lookups for one rental or many, with batchSize defaulting to 10 ids per request.
 */
package com.symevia.data.api

import io.reactivex.Observable

interface HighlightsApiInterface {
    fun highlight(rentalId: String): Observable<HighlightEvent>
    fun highlights(rentalIds: List<String>, batchSize: Int = 10): Observable<HighlightsEvent>
}
