/*
 * Contract for fetching categorized points of interest and school statistics around a coordinate,
 * each delivered as an observable stream of events.
 */
package com.symevia.data.api

import io.reactivex.Observable
import com.symevia.data.model.PointOfInterest

interface PointsOfInterestApiInterface {

    fun fetchPointsOfInterest(
        lat: Double,
        lon: Double,
        radius: Int,
        limit: Int,
        categories: List<PointOfInterest.Category>
    ): Observable<PointsOfInterestEvent>

    fun fetchSchoolsStats(lat: Double, lon: Double, radius: Int, limit: Int): Observable<SchoolsStatsEvent>
}
