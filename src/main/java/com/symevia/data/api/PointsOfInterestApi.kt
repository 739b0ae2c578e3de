package com.symevia.data.api

import Gh.e_2
import Je.k_2
import app.extensions.parseError
import app.logging.Logger
import app.resources.isSuccess
import app.resources.retryWhenError
import com.symevia.data.model.PointOfInterest
import com.symevia.data.model.PointOfInterest.Category.AIRPORTS
import com.symevia.data.model.PointOfInterest.Category.COMMUTE
import com.symevia.data.model.PointOfInterest.Category.ENTERTAINMENT
import com.symevia.data.model.PointOfInterest.Category.GROCERY
import com.symevia.data.model.PointOfInterest.Category.HIGHLIGHTS
import com.symevia.data.model.PointOfInterest.Category.PARKS
import com.symevia.data.model.PointOfInterest.Category.PETS
import com.symevia.data.model.PointOfInterest.Category.PUBLIC_TRANSPORTATION
import com.symevia.data.model.PointOfInterest.Category.RESTAURANTS
import com.symevia.data.model.PointOfInterest.Category.SCHOOLS
import com.symevia.data.model.PointsOfInterestCategoriesMutable
import com.symevia.data.session.AppSessionInterface
import if_.a
import jf.a_2

class PointsOfInterestApi(
    val service: PointsOfInterestService,
    val session: AppSessionInterface
) : PointsOfInterestApiInterface {

    override fun fetchPointsOfInterest(
        lat: Double, lon: Double, radius: Int, limit: Int, categories: List<PointOfInterest.Category>
    ): k_2<PointsOfInterestEvent> {
        // HIGHLIGHTS, SCHOOLS and COMMUTE are never requested here: toPointsOfInterestEvent has no
        // field for them, and schools have their own endpoint in fetchSchoolsStats.
        return categories
            .filter { it != HIGHLIGHTS && it != SCHOOLS && it != COMMUTE }
            .a()
            .Y { category ->
                service
                    .fetchSupplyProximities(category.value, lat, lon, radius, limit)
                    .n0 { category to it }
            }
            .d1()
            .h { it.toPointsOfInterestEvent() }
            .o()
            .L0(PointsOfInterestEvent.InProgress)
            .R0(a_2.b())
    }

    /**
     * Each result is paired with its category, so results can be routed to fields whatever order
     * they arrive in.
     */
    private fun List<Pair<PointOfInterest.Category, e_2<SupplyProximitiesResponse>>>.toPointsOfInterestEvent(): PointsOfInterestEvent {
        val categories = PointsOfInterestCategoriesMutable()

        // The event is a success when at least one category request succeeded
        val successful = any { (_, result) -> result.isSuccess }

        forEach { (category, result) ->
            if (result.isSuccess) {
                // A successful response with no body or no pois still counts as success and stores
                // an empty list.
                val pois = result.d()?.a()?.pois?.map {
                    // Each poi takes its category and distance from the proximity wrapper, since
                    // the nested poi does not carry them.
                    it.poi.copy(
                        category = category,
                        distance = it.distance
                    )
                } ?: emptyList()

                when (category) {
                    AIRPORTS ->
                        categories.airports = pois
                    ENTERTAINMENT ->
                        categories.entertainment = pois
                    GROCERY ->
                        categories.grocery = pois
                    PARKS ->
                        categories.parks = pois
                    PETS ->
                        categories.pets = pois
                    PUBLIC_TRANSPORTATION ->
                        categories.publicTransportation = pois
                    RESTAURANTS ->
                        categories.restaurants = pois
                    else -> Unit
                }
            }
        }

        // A partial failure still yields Success, and failed categories keep their default in
        // PointsOfInterestCategoriesMutable.
        return if (successful) {
            PointsOfInterestEvent.Success(categories.toImmutable())
        } else {
            // Per-category errors are not parsed, so no ErrorResponse is attached.
            PointsOfInterestEvent.Error(null)
        }
    }

    override fun fetchSchoolsStats(
        lat: Double,
        lon: Double,
        radius: Int,
        limit: Int
    ): k_2<SchoolsStatsEvent> {
        // The service takes limit before radius, unlike this method, so the two arguments are
        // swapped to match.
        return service.fetchSchoolsStats(lat, lon, limit, radius)
            .retryWhenError()
            .n0 { it.toSchoolsStatsEvent() }
            .O { event ->
                if (event is SchoolsStatsEvent.Success) {
                    Logger.d(null, "fetched schools: ${event.schools}")
                }
            }
            .L0(SchoolsStatsEvent.InProgress)
            .R0(a_2.b())
    }

    private fun e_2<SchoolStatsResponse>.toSchoolsStatsEvent(): SchoolsStatsEvent {
        return when {
            isSuccess -> {
                // A successful response with no body gives an empty list, not an error.
                val schoolStats = d()?.a()?.schoolStats ?: emptyList()
                SchoolsStatsEvent.Success(schoolStats)
            }
            else -> {
                val error = parseError()
                SchoolsStatsEvent.Error(error)
            }
        }
    }
}
