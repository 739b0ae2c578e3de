package com.symevia.data.api

import Je.k_2
import com.symevia.data.model.PointOfInterest

interface PointsOfInterestApiInterface {

    fun fetchPointsOfInterest(
        lat: Double,
        lon: Double,
        radius: Int,
        limit: Int,
        categories: List<PointOfInterest.Category>
    ): k_2<PointsOfInterestEvent>

    /**
     * Radius comes before limit here, but PointsOfInterestService.fetchSchoolsStats orders them
     * limit, then radius.
     */
    fun fetchSchoolsStats(lat: Double, lon: Double, radius: Int, limit: Int): k_2<SchoolsStatsEvent>
}
