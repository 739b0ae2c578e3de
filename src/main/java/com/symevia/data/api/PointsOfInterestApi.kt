/*
 * Loads nearby points of interest and school statistics from the service and turns each raw HTTP
 * result into a stream of UI events. For points of interest, one request goes out per supported
 * category. All the category-tagged results are gathered into one list and then folded into a
 * single event. School statistics map each result straight to an event. Both streams emit
 * InProgress first and subscribe on the io scheduler.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import app.extensions.parseError
import timber.log.Timber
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
import io.reactivex.rxkotlin.toObservable
import io.reactivex.schedulers.Schedulers

class PointsOfInterestApi(
    val service: PointsOfInterestService,
    val session: AppSessionInterface
) : PointsOfInterestApiInterface {

    override fun fetchPointsOfInterest(
        lat: Double, lon: Double, radius: Int, limit: Int, categories: List<PointOfInterest.Category>
    ): Observable<PointsOfInterestEvent> {
        // HIGHLIGHTS, SCHOOLS and COMMUTE never get a request here; schools have their own method,
        // fetchSchoolsStats. Each remaining category becomes one call tagged with its category, so
        // results stay identifiable even though flatMap may interleave them. toList waits for
        // every call to finish before a single event follows InProgress.
        return categories
            .filter { it != HIGHLIGHTS && it != SCHOOLS && it != COMMUTE }
            .toObservable()
            .flatMap { category ->
                service
                    .fetchSupplyProximities(category.value, lat, lon, radius, limit)
                    .map { category to it }
            }
            .toList()
            .map { it.toPointsOfInterestEvent() }
            .toObservable()
            .startWith(PointsOfInterestEvent.InProgress)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Folds the per-category results into one event. Example: if PARKS and PETS were requested and
     * only PARKS succeeded, the event is Success with parks filled and pets left as
     * PointsOfInterestCategoriesMutable initialises it. If the list is empty, for instance because
     * every requested category was filtered out, any is false and the result is Error(null).
     */
    private fun List<Pair<PointOfInterest.Category, Result<SupplyProximitiesResponse>>>.toPointsOfInterestEvent(): PointsOfInterestEvent {
        val categories = PointsOfInterestCategoriesMutable()

        // The event is a success when at least one category request succeeded
        val successful = any { (_, result) -> result.isSuccess }

        forEach { (category, result) ->
            if (result.isSuccess) {
                // Each POI is copied with the category it was requested for and the distance given
                // alongside it. A successful result with a null body or null pois stores an empty
                // list.
                val pois = result.response()?.body()?.pois?.map {
                    it.poi.copy(
                        category = category,
                        distanceToPoi = it.distance
                    )
                } ?: emptyList()

                // Only these seven categories have a field to fill; any other successful category
                // is dropped.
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

        return if (successful) {
            PointsOfInterestEvent.Success(categories.toImmutable())
        } else {
            // This error carries no ErrorResponse, unlike the schools path, which parses one from
            // the result.
            PointsOfInterestEvent.Error(null)
        }
    }

    override fun fetchSchoolsStats(
        lat: Double,
        lon: Double,
        radius: Int,
        limit: Int
    ): Observable<SchoolsStatsEvent> {
        // The service takes limit before radius, so the arguments are passed in that order rather
        // than this method's. retryWhenError is applied to the raw results before they are mapped
        // to events.
        return service.fetchSchoolsStats(lat, lon, limit, radius)
            .retryWhenError()
            .map { it.toSchoolsStatsEvent() }
            .doOnNext { event ->
                if (event is SchoolsStatsEvent.Success) {
                    Timber.d("fetched schools: ${event.schools}")
                }
            }
            .startWith(SchoolsStatsEvent.InProgress)
            .subscribeOn(Schedulers.io())
    }

    /**
     * A successful result with a null body or null schoolStats becomes Success with an empty list.
     * Any other result becomes Error carrying whatever parseError extracts.
     */
    private fun Result<SchoolStatsResponse>.toSchoolsStatsEvent(): SchoolsStatsEvent {
        return when {
            isSuccess -> {
                val schoolStats = response()?.body()?.schoolStats ?: emptyList()
                SchoolsStatsEvent.Success(schoolStats)
            }
            else -> {
                val error = parseError()
                SchoolsStatsEvent.Error(error)
            }
        }
    }
}
