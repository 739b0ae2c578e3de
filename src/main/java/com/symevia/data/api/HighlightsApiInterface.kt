package com.symevia.data.api

import Je.k_2

interface HighlightsApiInterface {
    fun highlight(rentalId: String): k_2<HighlightEvent>
    /**
     * batchSize defaults to 10 and must be positive when more ids are passed than it allows.
     */
    fun highlights(rentalIds: List<String>, batchSize: Int = 10): k_2<HighlightsEvent>
}
