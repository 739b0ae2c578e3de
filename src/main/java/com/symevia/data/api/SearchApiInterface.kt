/*
 * Declares the search operations that SearchApi implements, each returning an RxJava Observable,
 * and every call except searchResults wraps its HTTP outcome in a Retrofit Result.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import com.symevia.data.model.ListingHistory
import com.symevia.data.model.PriceData

interface SearchApiInterface {

    fun searchSummary(searchRequest: SearchSummaryRequest): Observable<Result<PriceData>>

    fun search(
        searchRequest: SearchRequest,
        userId: Int
    ): Observable<Result<SearchResponse>>

    /**
     * Takes no arguments, because SearchApi builds the requests from the current session user.
     */
    fun searchResults(): Observable<SearchEvent>

    fun latestChanges(rentalIds: List<String>) : Observable<Result<ListingHistory>>

    fun listings(rentalIds: List<String>) : Observable<Result<ListingsResponse>>

    fun pandas(rentalIds: List<String>) : Observable<Result<PandasResponse>>

}
