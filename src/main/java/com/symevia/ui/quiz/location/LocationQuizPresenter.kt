/*
 * Drives the location step of a quiz: user actions arrive as LocationAction intents, mapIntents
 * turns them into MviEvents and reduce folds those into LocationQuizState, while
 * createIntentsDisposable runs the side effects that write chosen location ids into
 * session.userPreferences. Picking a city fetches its neighborhoods. The reply either moves the
 * state to the neighborhood step or, with fewer than two neighborhoods or on error, submits the
 * state's ids at once. Every submission ends in updateLocationPreferences, which looks the ids up,
 * fills QuizBus with state and multi-city details, sets the main location and posts
 * QuizStep.Location. A QuizStep.Location value arriving on quizBus.results clears the loading
 * flag.
 */
package com.symevia.ui.quiz.location

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import analytics.EventTracker
import com.symevia.data.api.LocationApiInterface
import com.symevia.data.api.LocationsEvent
import com.symevia.data.api.NeighborhoodsEvent
import com.symevia.data.model.Location
import com.symevia.data.model.Location.Type
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.quiz.location.LocationAction.Back
import com.symevia.ui.quiz.location.LocationAction.GoToStep
import com.symevia.ui.quiz.location.LocationAction.Next
import com.symevia.ui.quiz.location.LocationAction.SelectCityLocation
import com.symevia.ui.quiz.location.LocationAction.SelectCityLocations
import com.symevia.ui.quiz.location.LocationAction.SelectNeighborhoodLocations
import com.symevia.ui.quiz.location.LocationAction.SelectNonCityLocation
import app.format.toOption
import app.format.unwrapSome
import io.reactivex.rxkotlin.plusAssign
import app.mvi.BaseMviViewModel
import app.mvi.MviEvent
import app.navigation.Navigator
import quiz.QuizBus
import quiz.QuizStep
import app.search.LocationQuizState
import app.search.SearchType

/**
 * Besides the navigator it keeps no fields: screen state is read through getStates() and
 * stateChannel, and chosen ids are stored in session.userPreferences, which several handlers read
 * and overwrite in turn.
 */
class LocationQuizPresenter(
    private val session: AppSessionInterface,
    private val quizBus: QuizBus,
    private val locationApi: LocationApiInterface,
    private val analyticsV3: EventTracker
) : BaseMviViewModel<LocationAction, LocationQuizState>() {

    /**
     * Private events built only in this class: MultiCityEvent from Back, LocationSelectionEvent
     * from a single pick, LocationSubmitEvent from a city list, StepChangeEvent from GoToStep and
     * ClearNeighborhoodsEvent from the quiz bus.
     */
    private object MultiCityEvent : MviEvent
    private data class LocationSelectionEvent(val locationId: Int) : MviEvent
    private data class LocationSubmitEvent(val locations: List<Int>) : MviEvent
    private data class StepChangeEvent(val step: SearchType) : MviEvent
    private object ClearNeighborhoodsEvent : MviEvent

    /**
     * Nullable, so Back on the multi-city step does nothing until setNavigator supplies a value;
     * passing null detaches it again.
     */
    private var navigator: Navigator? = null

    override fun getInitialState() = LocationQuizState()

    fun setNavigator(navigator: Navigator?) {
        this.navigator = navigator
    }

    /**
     * Folds each event into a copied state; events without a branch, including the API's other
     * event types, return the model unchanged.
     */
    override fun reduce(model: LocationQuizState, event: MviEvent): LocationQuizState = when (event) {
        is ClearNeighborhoodsEvent -> model.copy(
            loading = false
        )
        is StepChangeEvent -> model.copy(
            step = event.step
        )
        is MultiCityEvent -> model.copy(
            step = when (model.step) {
                // Back from the neighborhood or search step returns to the multi-city step; on any
                // other step MultiCityEvent keeps the step as it is.
                SearchType.NEIGHBORHOOD -> {
                    SearchType.MULTI_CITY
                }
                SearchType.SEARCH -> {
                    SearchType.MULTI_CITY
                }
                else -> model.step
            }
        )
        is LocationSelectionEvent -> {
            // A single pick replaces the whole id list: ids [4, 7] followed by a pick of 9 become
            // [9].
            model.copy(
                locationIds = listOf(event.locationId)
            )
        }
        is LocationSubmitEvent -> {
            // loading stays true until a NeighborhoodsEvent Error or Success, or a
            // ClearNeighborhoodsEvent, sets it back to false.
            model.copy(
                loading = true,
                locationIds = event.locations
            )
        }
        is NeighborhoodsEvent -> {
            when (event) {
                is NeighborhoodsEvent.Error -> {
                    model.copy(
                        loading = false
                    )
                }
                is NeighborhoodsEvent.InProgress -> {
                    model.copy(
                        loading = true
                    )
                }
                is NeighborhoodsEvent.Success -> {
                    // Only the first city's group is counted and a missing group counts as 0;
                    // groups of 3 and 5 neighborhoods give 3, so the step becomes NEIGHBORHOOD.
                    val groups = event.neighborhoodsByCity.values.firstOrNull()
                    val count = groups?.count() ?: 0

                    model.copy(
                        loading = false,
                        step = when {
                            // switch to the neighborhood step only when
                            // there is more than one neighborhood
                            count in 0..1 -> model.step
                            else -> SearchType.NEIGHBORHOOD
                        }
                    )
                }
            }
        }
        else -> model
    }

    /**
     * Merges six sources into one event stream; the two city picks use flatMap because each yields
     * a selection or submit event followed by the neighborhood API's events, while the other
     * sources map one to one.
     */
    override fun mapIntents(intents: Observable<LocationAction>): Observable<out MviEvent> {
        return Observable.mergeArray(
            quizBus.results
                .filter(::isLocationStep)
                .map(::toClearEvent),
            intents.ofType(GoToStep::class.java)
                .map(::toStepChangeEvent),
            intents.ofType(SelectCityLocation::class.java)
                .flatMap(::loadNeighborhoodsForCity),
            intents.ofType(SelectNonCityLocation::class.java)
                .map(::toLocationSelection),

            intents.ofType(SelectCityLocations::class.java)
                .flatMap(::loadNeighborhoodsForCities),
            intents.ofType(LocationAction.Back::class.java)
                .map(::toMultiCityEvent)
        )
    }

    /**
     * All side effects go into one CompositeDisposable, so disposing it stops every one of them
     * together.
     */
    override fun createIntentsDisposable(intents: Observable<LocationAction>): CompositeDisposable {
        return CompositeDisposable(
            intents
                .ofType(SelectNonCityLocation::class.java)
                .flatMap(::loadLocationForId)
                .subscribe(::onLocationIdLookedUp),

            intents.ofType(SelectNeighborhoodLocations::class.java)
                .doOnNext(::updateSelectedLocation)
                .subscribe(::submitSelectedLocations),
            // submit the state's location ids on Next, on a failed
            // neighborhood load, or when there are fewer than two neighborhoods
            Observable.merge(
                intents.ofType(Next::class.java),
                events
                    .ofType(NeighborhoodsEvent.Error::class.java),
                events
                    .ofType(NeighborhoodsEvent.Success::class.java)
                    .filter { it.hasSingleNeighborhoodGroup() }
            )
                .flatMap(::loadStepList)
                .flatMap(::loadCityNeighborhoods)
                .subscribe(::submitLocationIds),

            events
                .ofType(LocationSubmitEvent::class.java)
                .filter { it.hasMultipleLocations() }
                .subscribe(::submitLocations),

            intents.ofType(LocationAction.Back::class.java)
                .flatMap(::observeCurrentStep)
                .filter(::isMultiCityStep)
                .subscribe(::refreshNavigator)
        )
    }

    /**
     * Reads a single snapshot of the current step for each Back, which isMultiCityStep then tests.
     */
    private fun observeCurrentStep(back: Back) = getStates()
        .map(::getStep)
        .take(1L)

    private fun getStep(state: LocationQuizState) = state.step
    private fun getStepLocationIds(state: LocationQuizState) = state.locationIds

    /**
     * Whatever triggered it (Next, a neighborhood error or a small neighborhood reply), it emits
     * once the locationIds held by the current state.
     */
    private fun loadStepList(event: Any) = getStates()
        .map(::getStepLocationIds)
        .take(1L)

    private fun loadNeighborhoodsForCities(action: SelectCityLocations): Observable<out MviEvent> {
        return Observable.merge(
            Observable.just(LocationSubmitEvent(action.locations)),
            when {
                // Neighborhoods are fetched only for exactly one city; with zero or several ids
                // only the submit event goes out, and two or more are then stored with replace.
                action.locations.count() == 1 -> {
                    locationApi.neighborhoodsByCity(action.locations)
                }
                else -> Observable.empty()
            }
        )
    }

    /**
     * The selection event is merged in first, so it is emitted before any event from the
     * neighborhood request.
     */
    private fun loadNeighborhoodsForCity(action: SelectCityLocation): Observable<out MviEvent> {
        val (locationId) = action
        return Observable.merge(
            Observable.just(LocationSelectionEvent(locationId)),
            locationApi.neighborhoodsByCity(listOf(locationId))
        )
    }

    private fun toLocationSelection(action: SelectNonCityLocation) = LocationSelectionEvent(action.locationId)
    private fun toMultiCityEvent(back: LocationAction.Back) = MultiCityEvent
    private fun isMultiCityStep(step: SearchType) = step == SearchType.MULTI_CITY
    private fun isLocationStep(step: QuizStep) = step == QuizStep.Location

    /**
     * Reached only when Back arrives on the multi-city step; finishes the screen with a result
     * through the navigator, or does nothing when none is set.
     */
    private fun refreshNavigator(step: SearchType?) {
        navigator?.finishWithResult()
    }

    private fun toClearEvent(step: QuizStep) = ClearNeighborhoodsEvent
    private fun toStepChangeEvent(action: GoToStep) = StepChangeEvent(action.step)

    /**
     * Common end of every submit path: stores the ids, starts a lookup whose result fills QuizBus,
     * and records the quiz step for analytics.
     */
    private fun updateLocationPreferences(
        locationIds: List<Int>,
        replace: Boolean = false
    ) {
        val locations = session.userPreferences
            .locationIds.orEmpty()

        session.userPreferences =
            session.userPreferences.copy(
                locationIds = when {
                    // With replace, the stored ids become exactly the given ids. Otherwise the
                    // given ids are added to the stored ones: stored [1, 2] with ids [2, 3]
                    // gives [1, 2, 3].
                    replace -> {
                        locationIds.toMutableList()
                    }
                    else -> {
                        (locations union locationIds)
                            .toMutableList()
                    }
                }
            )

        // Added to disposables so it is disposed along with them; InProgress events are filtered
        // out, so handleLocationsEvent only sees results.
        disposables += locationApi
                .lookupByIds(locationIds)
                .filter { it.isNotInProgress() }
                .subscribe(::handleLocationsEvent)

        analyticsV3.trackQuizEvent(
            app.analytics.QuizStep.LOCATION
        )
    }

    private fun LocationsEvent.isNotInProgress() = this !is LocationsEvent.InProgress

    private fun handleLocationsEvent(event: LocationsEvent) {
        when (event) {
            is LocationsEvent.Success -> {
                // A location without a state parent maps to -1, and toSet keeps one copy of each
                // id, so two such locations add a single -1.
                quizBus.stateLocationIds = event
                    .locations
                    .map { locationPair -> locationPair.parents?.state?.id ?: -1 }
                    .toSet()

                // Each location is reduced to a city id: a city's own id, a neighborhood's parent
                // city (-1 if absent), -2 for other types. City 5 plus a neighborhood of city 5
                // give {5}, so false; cities 5 and 8 give {5, 8}, so true.
                val hasMultipleCitiesSelected = event.locations.map {
                    when (it.type) {
                        Type.CITY -> {
                            it.id
                        }
                        Type.NEIGHBORHOOD -> {
                            it.parents?.city?.id ?: -1
                        }
                        else -> {
                            -2
                        }
                    }
                }.toSet().count() > 1
                quizBus.hasMultipleCitiesSelected = hasMultipleCitiesSelected

                // The first location of the reply becomes the main location, wrapped as an option,
                // so an empty reply stores an empty value.
                session.data.mainLocation.set(event.locations.firstOrNull()
                    .toOption()
                )
            }
            else -> {}
        }
        // Posted for every non-InProgress event, errors included, so listeners hear of the
        // location step even when the lookup fails.
        quizBus.post(
            QuizStep.Location
        )
    }

    private fun submitSelectedLocations(action: SelectNeighborhoodLocations) {
        updateLocationPreferences(
            locationIds = action.locations
        )
    }

    /**
     * Runs before submitSelectedLocations through doOnNext: when preferences already hold ids, the
     * state's first id is appended. Stored [3] with state [10] become [3, 10], and the union with
     * picked [21, 22] then stores [3, 10, 21, 22].
     */
    private fun updateSelectedLocation(action: SelectNeighborhoodLocations) {
        val cityLocations = session.userPreferences.locationIds
        if ((cityLocations.isNullOrEmpty()).not()) {
            val multicityEvent = stateChannel
                .value
                ?.locationIds
                ?.firstOrNull()

            if (multicityEvent != null) {
                session.userPreferences =
                    session.userPreferences.copy(
                        locationIds = cityLocations!! + multicityEvent
                    )
            }
        }
    }

    private fun onLocationIdLookedUp(locationId: Int) {
        updateLocationPreferences(
            locationIds = listOf(locationId)
        )
    }

    /**
     * With no stored ids the picked id passes straight through. Otherwise the location is looked
     * up first, so a neighborhood's parent city can join the stored ids before the id is emitted
     * and submitted.
     */
    private fun loadLocationForId(action: SelectNonCityLocation): Observable<Int> {
        val (locationId) = action
        val cityLocations = session.userPreferences.locationIds
        return when {
            cityLocations.isNullOrEmpty() -> {
                Observable.just(locationId)
            }
            else -> {
                return locationApi
                    .lookupByIds(listOf(locationId))
                    .ofType(LocationsEvent.Success::class.java)
                    .map { it.mainLocationOf() }
                    .unwrapSome()
                    .doOnNext { location ->
                        updateCityPreferences(
                            locations = cityLocations!!,
                            location = location
                        )
                    }
                    .map(Location::id)
            }
        }
    }

    private fun LocationsEvent.Success.mainLocationOf() = locations.firstOrNull()
        .toOption()

    /**
     * Only a neighborhood with a parent city changes anything: stored [2] and a neighborhood of
     * city 6 become [2, 6]. Cities and other types leave preferences as they were.
     */
    private fun updateCityPreferences(
        locations: List<Int>,
        location: Location
    ) {
        when (location.type) {
            Type.NEIGHBORHOOD -> {
                location
                    .parents
                    ?.city
                    ?.id
                    ?.let { cityId ->
                        session.userPreferences =
                            session.userPreferences.copy(
                                // add the neighborhood's parent city
                                // to the preferred location ids
                                locationIds = locations + cityId
                            )
                    }
            }
            else -> {}
        }
    }

    /**
     * Always emits the submitted ids unchanged; when preferences already hold ids, it first looks
     * those up and, once per successful reply, widens the preferences with neighborhoods of the
     * submitted cities.
     */
    private fun loadCityNeighborhoods(cityLocationIds: List<Int>): Observable<List<Int>> {
        val cityIds = session.userPreferences.locationIds
        return when {
            cityIds.isNullOrEmpty() -> {
                Observable.just(cityLocationIds)
            }
            else -> {
                locationApi
                    .lookupByIds(cityIds)
                    .ofType(LocationsEvent.Success::class.java)
                    .doOnNext { response ->
                        updateNeighborhoodPreferences(
                            cityIds = cityIds,
                            cityLocationIds = cityLocationIds,
                            response = response
                        )
                    }
                    .map { cityLocationIds }
            }
        }
    }

    private fun updateNeighborhoodPreferences(
        cityIds: List<Int>,
        cityLocationIds: List<Int>,
        response: LocationsEvent.Success
    ) {
        val (locations) = response
        // Keeps neighborhoods whose parent city is among the submitted ids: with 5 submitted, a
        // neighborhood in city 5 is kept and one in city 9 is dropped.
        val neighborhoodIds = locations
            .filter { location ->
                location.type == Type.NEIGHBORHOOD &&
                        cityLocationIds.contains(location.parents?.city?.id)
            }
            .map(Location::id)

        // Preferences are rewritten only when at least one neighborhood matched.
        if (neighborhoodIds.isNotEmpty()) {
            session.userPreferences =
                session.userPreferences.copy(
                    // add the neighborhoods of the selected cities
                    // to the preferred location ids
                    locationIds = cityIds + neighborhoodIds.toSet()
                )
        }
    }

    private fun submitLocationIds(cityLocationIds: List<Int>) {
        updateLocationPreferences(
            locationIds = cityLocationIds
        )
    }

    /**
     * Single-city submits are left to the Next and neighborhood path; only lists of two or more
     * ids are stored here, replacing the earlier list.
     */
    private fun LocationSubmitEvent.hasMultipleLocations() = locations.count() > 1

    private fun submitLocations(event: LocationSubmitEvent) {
        updateLocationPreferences(
            locationIds = event.locations,
            replace = true
        )
    }

    private fun logIntent(intent: LocationAction) {
        Timber.v("intent: $intent")
    }

    private fun logStateMutation(event: MviEvent) {
        Timber.v("state mutation: $event")
    }

    /**
     * True for zero or one neighborhood in the first group, the same case in which reduce keeps
     * the current step, so the ids are submitted instead of showing the neighborhood step.
     */
    private fun NeighborhoodsEvent.Success.hasSingleNeighborhoodGroup(): Boolean =
        (neighborhoodsByCity.values.firstOrNull()?.count() ?: 0) < 2

    /**
     * Adds verbose logging of every intent and event on top of the base binding; both
     * subscriptions are added to disposables.
     */
    override fun bind(intents: Observable<LocationAction>) {
        super.bind(intents)

        disposables += intents
            .subscribe(::logIntent)

        disposables += events
            .subscribe(::logStateMutation)
    }

}
