/*
 * Declares raw and interest-filtered search streams, the fetches that feed them, their
 * intersection with interests, and the cached price summary.
 */
package com.symevia.data.repository

import io.reactivex.Observable
import com.symevia.data.api.IntersectionInterestsEvent
import com.symevia.data.api.SearchEvent
import com.symevia.data.model.PriceData

interface SearchRepositoryInterface {
    fun observable(): Observable<SearchEvent>
    fun observableFiltered(): Observable<SearchEvent>
    fun fetchSearchResults(): Observable<SearchEvent>
    fun fetchIntersectingInterests(): Observable<IntersectionInterestsEvent>
    fun getLatestSummary(): PriceData?
}
