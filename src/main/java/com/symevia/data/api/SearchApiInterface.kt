package com.symevia.data.api

import Gh.e_2
import Je.k_2
import com.symevia.data.model.ListingHistory
import com.symevia.data.model.PriceData

interface SearchApiInterface {

    fun searchSummary(searchRequest: SearchSummaryRequest): k_2<e_2<PriceData>>

    fun search(
        searchRequest: SearchRequest,
        userId: Int
    ): k_2<e_2<SearchResponse>>

    /**
     * Takes no arguments; the request comes from the session user, unlike search.
     */
    fun searchResults(): k_2<SearchEvent>

    fun latestChanges(rentalIds: List<String>) : k_2<e_2<ListingHistory>>

    fun listings(rentalIds: List<String>) : k_2<e_2<ListingsResponse>>

}
