/*
 * Drives the location step of a quiz: the user picks one city, several cities, a searched location
 * or a city's neighborhoods, and the chosen location IDs are saved into the session's user
 * preferences. User intents and neighborhood API results become private events, which reduce folds
 * into the view model's current step, selection and loading flag. Side effects listen to the same
 * intents and to those events, then edit the saved IDs and call finishWith. finishWith saves the
 * IDs, fills in QuizBus state from a location lookup and publishes QuizStep.Location. That publish
 * comes back through eventsFrom as StepFinishedEvent and clears the loading flag.
 */
package com.symevia.ui.quiz.location

import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event

import com.symevia.data.api.LocationApiInterface
import com.symevia.data.api.LocationsEvent
import com.symevia.data.api.NeighborhoodsEvent
import com.symevia.data.model.Location
import com.symevia.data.model.UserPrefs
import com.symevia.data.session.AppSessionInterface
import com.symevia.navigation.Navigator
import com.symevia.ui.quiz.QuizBus
import com.symevia.ui.quiz.QuizStep
import com.symevia.ui.quiz.location.LocationStep.CITY
import com.symevia.ui.quiz.location.LocationStep.MULTI_CITY
import com.symevia.ui.quiz.location.LocationStep.NEIGHBORHOOD
import com.symevia.ui.quiz.location.LocationStep.SEARCH
import com.symevia.util.RemoteConfigUtils
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.QuizEvent
import com.symevia.util.filterSome
import com.symevia.util.toOptional

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import timber.log.Timber

class LocationQuizModel @Inject constructor(
    private val session: AppSessionInterface,
    private val quizBus: QuizBus,
    private val locationApi: LocationApiInterface,
    private val analytics: Analytics,
    remoteConfig: RemoteConfigUtils
) : BaseModel<LocationQuizIntent, LocationQuizViewModel>() {

    /**
     * Null until inject is called; if it is never injected, going back from the city step does
     * nothing.
     */
    private var navigator: Navigator? = null
    /**
     * Read once when the model is built, so the multi-city choice stays fixed for the model's
     * lifetime.
     */
    private val isInMultiCityExperiment = remoteConfig.shouldShowMultiCity()

    fun inject(navigator: Navigator) {
        this.navigator = navigator
    }

    override fun attach(intents: Observable<LocationQuizIntent>) {
        super.attach(intents)
        // These two subscriptions only log; they are added to the base disposables after
        // super.attach has set them up.
        disposables += intents.subscribe { Timber.v("intent: $it") }
        disposables += events().subscribe { Timber.v("state mutation: $it") }
    }

    override fun initialViewModel() = LocationQuizViewModel(
        currentStep = if (isInMultiCityExperiment) MULTI_CITY else CITY
    )

    override fun eventsFrom(intents: Observable<LocationQuizIntent>): Observable<out Event> = Observable.mergeArray(
        quizBus.asObservable().filter { it == QuizStep.Location }.map { StepFinishedEvent },

        intents.ofType<LocationQuizIntent.GoToStep>()
            .map { StepChangeEvent(it.step) },

        intents.ofType<LocationQuizIntent.SelectCityLocation>().flatMap {
            // Emits the selection at once, then the neighborhood request's InProgress, Success or
            // Error events, all of which reduce and the skip side effect handle.
            Observable.merge(
                Observable.just(LocationSelectionEvent(it.locationId)),
                locationApi.neighborhoodsByCity(listOf(it.locationId))
            )
        },

        intents.ofType<LocationQuizIntent.SelectNonCityLocation>().map {
            LocationSelectionEvent(it.locationId)
        },

        intents.ofType<LocationQuizIntent.SelectCityLocations>().flatMap {
            Observable.merge(
                Observable.just(LocationSubmitEvent(it.locations)),
                if (it.locations.size == 1) {
                    locationApi.neighborhoodsByCity(it.locations)
                } else {
                    Observable.empty()
                }
            )
        },

        intents.ofType<LocationQuizIntent.GoBack>().map { GoBackEvent }
    )

    override fun reduce(model: LocationQuizViewModel, event: Event): LocationQuizViewModel {
        return when (event) {
            is StepChangeEvent -> model.copy(
                currentStep = if (event.step == CITY && isInMultiCityExperiment) {
                    MULTI_CITY
                } else {
                    event.step
                }
            )
            is LocationSelectionEvent -> model.copy(selectedCities = listOf(event.locationId))
            is LocationSubmitEvent -> model.copy(
                isLoading = true,
                selectedCities = event.locations
            )
            is NeighborhoodsEvent -> when (event) {
                is NeighborhoodsEvent.InProgress -> model.copy(isLoading = true)
                is NeighborhoodsEvent.Error -> model.copy(isLoading = false)
                is NeighborhoodsEvent.Success -> {
                    // Only the first city's list is counted. For example {3: [a, b, c]} gives 3
                    // and moves to NEIGHBORHOOD. A count of 0 or 1 keeps the step, and the skip
                    // side effect finishes the quiz step instead.
                    val neighborhoodCount = event.neighborhoodsByCity.values.firstOrNull()?.size ?: 0
                    // If 0 or 1 neighborhoods found, don't show the screen
                    model.copy(
                        currentStep = if (neighborhoodCount == 0 || neighborhoodCount == 1) {
                            model.currentStep
                        } else {
                            NEIGHBORHOOD
                        },
                        isLoading = false
                    )
                }
            }
            is GoBackEvent -> model.copy(
                currentStep = when (model.currentStep) {
                    // Back from NEIGHBORHOOD or SEARCH returns to whichever city step is in use;
                    // back from a city step leaves the state alone and the side effect closes the
                    // screen.
                    NEIGHBORHOOD, SEARCH -> if (isInMultiCityExperiment) MULTI_CITY else CITY
                    else -> model.currentStep
                }
            )
            is StepFinishedEvent -> model.copy(isLoading = false)
            else -> model
        }
    }

    override fun sideEffectsFrom(
        intents: Observable<LocationQuizIntent>
    ): CompositeDisposable = CompositeDisposable(
        // Search selection, keep going and/or swap out parent city for location ID
        intents.ofType<LocationQuizIntent.SelectNonCityLocation>()
            .flatMap { (locationId) ->
                val userLocationIds = session.userPreferences.locationIds

                // With nothing saved yet, the picked ID is finished directly without a lookup.
                if (userLocationIds.isNullOrEmpty()) {
                    Observable.just(locationId)
                } else {
                    // Only a successful, non-empty lookup reaches finishWith. If the location is a
                    // neighborhood, its parent city is first removed from the saved IDs, so the
                    // neighborhood replaces the city rather than adding to it.
                    locationApi.lookupByIds(listOf(locationId))
                        .ofType<LocationsEvent.Success>()
                        .map { it.locations.firstOrNull().toOptional() }
                        .filterSome()
                        .doOnNext {
                            if (it.type == Location.Type.NEIGHBORHOOD) {
                                it.parents?.city?.id?.let { locationIdToRemove ->
                                    session.userPreferences = session.userPreferences
                                        .copy(locationIds = userLocationIds.minus(locationIdToRemove))
                                }
                            }
                        }
                        .map { it.id }
                }
            }
            .subscribe { finishWith(listOf(it)) },

        // neighborhoods selected, keep going and replace city with neighborhoods
        intents.ofType<LocationQuizIntent.SelectNeighborhoodLocations>()
            .doOnNext { neighborhoodLocationIds ->
                val userLocationIds = session.userPreferences.locationIds
                if (!userLocationIds.isNullOrEmpty()) {
                    // Removes the selected city from the saved IDs before finishWith appends the
                    // chosen neighborhoods.
                    viewModel.value?.selectedCities?.first()?.let {
                        session.userPreferences = session.userPreferences
                            .copy(locationIds = userLocationIds.minus(it))
                    }
                }
            }
            .subscribe { (locationIds) -> finishWith(locationIds) },

        // Skip neighborhoods, keep going to next screen
        Observable.merge(
            intents.ofType<LocationQuizIntent.SkipNeighborhoods>(),
            events().ofType<NeighborhoodsEvent.Error>(),
            events().ofType<NeighborhoodsEvent.Success>().filter {
                // Uses the same first-city count as reduce, so 0 or 1 neighborhoods finishes the
                // step with the selected cities. A neighborhood error does the same.
                val neighborhoodCount = it.neighborhoodsByCity.values.firstOrNull()?.size ?: 0
                neighborhoodCount < 2
            }
        ).flatMap { viewModel().map { vm -> vm.selectedCities }.take(1) }.flatMap { selectedLocationIds ->
            val userLocationIds = session.userPreferences.locationIds

            if (userLocationIds.isNullOrEmpty()) {
                Observable.just(selectedLocationIds)
            } else {
                // Saved neighborhoods whose parent city is now selected are dropped. For example,
                // saved [12, 7] where 12 is a neighborhood of city 3, with 3 selected, gives [7];
                // finishWith then appends 3, giving [7, 3].
                locationApi.lookupByIds(userLocationIds)
                    .ofType<LocationsEvent.Success>()
                    .doOnNext { locations ->
                        val locationsToBeRemoved = locations.locations.filter {
                            it.type == Location.Type.NEIGHBORHOOD &&
                                selectedLocationIds.contains(it.parents?.city?.id)
                        }.map { it.id }

                        if (locationsToBeRemoved.isNotEmpty()) {
                            session.userPreferences = session.userPreferences
                                .copy(locationIds = userLocationIds.minus(locationsToBeRemoved))
                        }
                    }
                    .map { selectedLocationIds }
            }
        }.subscribe {
            // Appends the selected cities to whatever saved IDs remain after the cleanup above.
            finishWith(it)
        },

        // If multiple locations were submited, keep going and replace user locations with them
        events().ofType<LocationSubmitEvent>()
            .filter { it.locations.size > 1 }
            .subscribe { finishWith(it.locations, true) },

        // Going back from city selection closes the screen
        intents.ofType<LocationQuizIntent.GoBack>()
            .flatMap { viewModel().map { it.currentStep }.take(1) }
            .filter { it == CITY || it == MULTI_CITY }
            .subscribe {
                // Reached only when back is pressed while a city step is shown.
                navigator?.closeActivity()
            },

        // Track which step we're on
        viewModel().map { it.currentStep }.distinctUntilChanged().subscribe {
            // Fires on each change of step; both city variants are reported as the same quiz
            // event.
            analytics.trackQuizEvent(
                when (it) {
                    CITY, MULTI_CITY -> QuizEvent.LOCATION
                    NEIGHBORHOOD -> QuizEvent.LOCATION_NEIGHBORHOODS
                    SEARCH -> QuizEvent.LOCATION_SEARCH
                }
            )
        }
    )

    // Replace or extend the saved location IDs, save, and finish this step
    private fun finishWith(locationIds: List<Int>, replace: Boolean = false) {
        // A null saved list counts as empty. distinct drops repeats, so saved [7, 3] plus new [3]
        // stays [7, 3]; with replace set, the saved list is ignored.
        val userLocationIds = session.userPreferences.locationIds ?: emptyList()
        session.userPreferences = session.userPreferences.copy(
            locationIds = (if (replace) locationIds else userLocationIds.plus(locationIds)).distinct()
        )
        // InProgress is skipped. publish runs after both Success and Error, so the quiz moves on
        // even when the lookup fails, but the QuizBus state fields are set only on success.
        disposables += locationApi.lookupByIds(locationIds)
            .filter { it !is LocationsEvent.InProgress }
            .subscribe { event ->
                if (event is LocationsEvent.Success) {
                    // A location with no parent state contributes -1 to the set.
                    quizBus.stateLocationIds = event.locations
                        .map { it.parents?.state?.id ?: -1 }
                        .toSet()
                    quizBus.hasMultipleCitiesSelected = event.locations.size > 1
                }
                // This model's own eventsFrom hears this publish and turns it into
                // StepFinishedEvent, which clears isLoading.
                quizBus.publish(QuizStep.Location)
            }
        // Tracked at once, before the lookup above completes.
        analytics.trackQuizAnswer(QuizEvent.LOCATION, locationIds.joinToString())
    }

    /**
     * Private events are produced and reduced only inside this model; NeighborhoodsEvent comes
     * straight from the API instead.
     */
    private data class LocationSelectionEvent(val locationId: Int) : Event
    private data class LocationSubmitEvent(val locations: List<Int>) : Event
    private data class StepChangeEvent(val step: LocationStep) : Event
    private object StepFinishedEvent : Event
    private object GoBackEvent : Event
}
