/*
 * Drives the commute location search screen. Non-blank search entries become Mapbox geocoding
 * calls near the session's main location, and each successful result replaces the shown list.
 * Selection intents close the activity and return the chosen location as its result. Events flow
 * from eventsFrom into reduce, and the side effects read viewModel() to pick the first result.
 */
package com.symevia.ui.quiz.commute

import cc.femto.kommon.mvi.Event
import com.symevia.data.api.mapbox.GeoCodingResult
import com.symevia.data.api.mapbox.MapboxApiInterface
import com.symevia.data.session.AppSessionInterface
import com.symevia.navigation.NavigatorModel
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import javax.inject.Inject

class CommuteLocationSearchModel @Inject constructor(
    private val mapboxApi: MapboxApiInterface,
    private val session: AppSessionInterface
) : NavigatorModel<CommuteLocationSearchIntent, CommuteLocationSearchViewModel>() {

    override fun initialViewModel(): CommuteLocationSearchViewModel {
        return CommuteLocationSearchViewModel()
    }

    override fun eventsFrom(intents: Observable<CommuteLocationSearchIntent>): Observable<out Event> {
        val search = intents
            .ofType(CommuteLocationSearchIntent.SearchEntry::class.java)
            .filter { !it.query.isBlank() }
            .switchMap { entry ->
                val location = session.data.mainLocation.get().toNullable()
                // switchMap drops the pending request when a new query arrives, so a stale
                // response cannot overwrite a newer list; with no main location the coordinates
                // are null.
                mapboxApi.geoCoding(entry.query, location?.coordinates)
            }
        return Observable.mergeArray(search)
    }

    /**
     * Only GeoCodingResult.Success changes the state; every other event leaves the list as it is.
     */
    override fun reduce(model: CommuteLocationSearchViewModel, event: Event): CommuteLocationSearchViewModel =
        when (event) {
            is GeoCodingResult.Success -> model.copy(locations = event.locations)
            else -> model
        }

    override fun sideEffectsFrom(intents: Observable<CommuteLocationSearchIntent>): CompositeDisposable {
        val d = Observable
            .merge(
                intents.ofType(CommuteLocationSearchIntent.SelectLocation::class.java)
                    .map { it.location },
                intents.ofType(CommuteLocationSearchIntent.SelectFirstLocation::class.java)
                    .flatMap {
                        // wait for the first available search result
                        viewModel().map { it.locations.firstOrNull().toOptional() }
                            .filterSome()
                            .take(1)
                    }
            )
            .subscribe {
                // SelectLocation emits a Location and SelectFirstLocation a Place; both are cast
                // to Serializable for the activity result.
                navigator?.closeActivity(true, it as Serializable)
            }

        val navigate = intents.ofType(CommuteLocationSearchIntent.GoBack::class.java)
            .subscribe {
                navigator?.closeActivity()
            }

        // Both subscriptions are returned together so the caller can dispose them as one.
        return CompositeDisposable(d, navigate)
    }
}
