/*
 * Turns location search intents into view state holding autocomplete results. Only SearchByQuery
 * intents reach the location api, and the base class feeds the resulting events through reduce,
 * starting from an empty view model. The screen has no side effects, and attach adds verbose
 * logging of every intent and event.
 */
package com.symevia.ui.quiz.location

import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event
import com.symevia.data.api.AutoCompleteLocationsEvent
import com.symevia.data.api.LocationApiInterface
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import timber.log.Timber

class LocationSearchModel @Inject constructor(
    private val locationApi: LocationApiInterface
) : BaseModel<LocationSearchIntent, LocationSearchViewModel>() {

    override fun eventsFrom(intents: Observable<LocationSearchIntent>): Observable<out Event> {
        val search = intents.ofType<LocationSearchIntent.SearchByQuery>()
            .switchMap {
                locationApi.autocomplete(it.query)
            }
        return Observable.mergeArray(
            search
        )
    }

    override fun sideEffectsFrom(intents: Observable<LocationSearchIntent>): CompositeDisposable {
        return CompositeDisposable()
    }

    override fun initialViewModel(): LocationSearchViewModel {
        return LocationSearchViewModel()
    }

    /**
     * Only a successful autocomplete changes state, replacing the whole list; any other event
     * keeps the model as is.
     */
    override fun reduce(model: LocationSearchViewModel, event: Event): LocationSearchViewModel {
        return when (event) {
            is AutoCompleteLocationsEvent.Success -> model.copy(locations = event.locations)
            else -> model
        }
    }

    override fun attach(intents: Observable<LocationSearchIntent>) {
        super.attach(intents)

        disposables +=
            intents.subscribe { intent -> Timber.v(null as Throwable?, "intent: $intent") }
        disposables +=
            events().subscribe {
                    event
                -> Timber.v(null as Throwable?, "state mutation: $event")
            }
    }
}
