/*
 * Drives a preferences editing screen in an MVI style. mapIntents turns session streams, an
 * experiment allocation and user actions into events, and reduce folds each event into an
 * immutable PreferencesState. createIntentsDisposable runs the side effects that change no state:
 * saving, navigation and analytics. Several flows read the current state by taking one emission
 * from getStates(), and pickers opened through the navigator send their results back as events.
 * The state keeps currentPrefs, the first preferences seen, apart from prefs, the edited copy, so
 * that a save can send the edited copy and compare the two for analytics.
 */
package com.symevia.ui.preferences

import app.util.toggleElement
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import com.symevia.util.Optional
import com.symevia.util.filterSome
import app.format.toOption
import app.analytics.ScreenSource
import app.analytics.SearchFilter
import analytics.ButtonLabel
import analytics.EventTracker
import analytics.InteractionAction
import analytics.ObjectType
import com.symevia.data.api.LocationApiInterface
import com.symevia.data.api.LocationsEvent
import com.symevia.data.api.UserApiInterface
import com.symevia.data.api.UserPreferencesEvent
import com.symevia.data.experiments.ExperimentNames
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.Amenities
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.User
import com.symevia.data.model.UserPrefs
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.preferences.PreferencesAction.Back
import com.symevia.ui.preferences.PreferencesAction.ChangeAirbnbFriendly
import com.symevia.ui.preferences.PreferencesAction.ChangeBaths
import com.symevia.ui.preferences.PreferencesAction.ChangeBeds
import com.symevia.ui.preferences.PreferencesAction.ChangePets
import com.symevia.ui.preferences.PreferencesAction.ChangePrice
import com.symevia.ui.preferences.PreferencesAction.Dismiss
import com.symevia.ui.preferences.PreferencesAction.Done
import com.symevia.ui.preferences.PreferencesAction.Refresh
import com.symevia.ui.preferences.PreferencesAction.RemoveLocation
import com.symevia.ui.preferences.PreferencesAction.Reset
import com.symevia.ui.preferences.PreferencesAction.SaveAndClose
import com.symevia.ui.preferences.PreferencesAction.Skip
import com.symevia.ui.quiz.timing.MoveUrgencyViewModel
import state.PreferencesState
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import app.navigation.NavigatorModel
import app.mvi.MviEvent
import java.time.LocalDate

class PreferencesViewModel(
    private val session: AppSessionInterface,
    private val locationApi: LocationApiInterface,
    private val userApi: UserApiInterface,
    private val analyticsV3: EventTracker,
    private val experimentsManager: ExperimentsManagerInterface
) : NavigatorModel<PreferencesAction, PreferencesState>() {
    /**
     * Only this event is public, so it is the one event that outside code can send. Its source
     * later decides whether the reactivation analytics and the success screen run on save or skip.
     */
    data class InitEvent(val source: ScreenSource) : MviEvent
    private data class ChangeMoveInDateEvent(val moveInDate: LocalDate) : MviEvent
    private data class ChangeBedsEvent(val bedCount: Int) : MviEvent
    private data class ChangeBathsEvent(val bathCount: Int) : MviEvent
    /**
     * A null price means no maximum, produced when the last price step is chosen.
     */
    private data class ChangePriceEvent(val price: Int?) : MviEvent
    private data class ChangeAmenityEvent(val amenity: Amenities) : MviEvent
    private data class ChangeMoveUrgencyEvent(val moveUrgency: Float) : MviEvent
    private data class CommuteEvent(val commute: CommutePrefs?) : MviEvent
    /**
     * Fills currentPrefs, the baseline that trackPreferenceChanges compares the edited prefs
     * against.
     */
    private data class CurrentUserPreferencesEvent(val prefs: UserPrefs) : MviEvent
    /**
     * isTreatment is true when the allocation is anything other than control.
     */
    private data class AirbnbExperimentEvent(val isTreatment: Boolean) : MviEvent

    override fun getInitialState(): PreferencesState = PreferencesState()

    override fun reduce(
        model: PreferencesState,
        event: MviEvent
    ): PreferencesState {
        // Every edit event goes through model.prefs?.copy, so edits made before a
        // UserPreferencesEvent.Success fills prefs are dropped. Unmatched events, such as
        // non-success API events, return the model unchanged. For cityNames, a location with a
        // parent city shows the city name, otherwise its own name; null names are skipped. For
        // example, one location under city A and one unparented location B give "A, B". Baths are
        // held as Float, so the Int count is converted before toggling.
        return when (event) {
            // InitEvent
            is InitEvent -> model.copy(source = event.source)
            // Set preferences from user data state observable
            is UserPreferencesEvent.Success -> model.copy(prefs = event.userPreferences)
            is LocationsEvent.Success -> model.copy(
                cityNames = event.locations.map { location ->
                    location.parents?.city?.displayName ?: location.displayName
                }.filterNotNull().joinToString(", "),
                locations = event.locations
            )
            is CommuteEvent -> model.copy(commute = event.commute)
            is ChangeMoveInDateEvent -> model.copy(prefs = model.prefs?.copy(moveInDate = event.moveInDate.toString()))
            is ChangeBedsEvent -> model.copy(
                prefs = model.prefs?.copy(
                    beds =
                        model.prefs?.beds?.toggleElement(
                            event.bedCount
                        )
                )
            )
            is ChangeBathsEvent -> model.copy(
                prefs = model.prefs?.copy(baths =
                    model.prefs?.baths?.toggleElement(
                        event.bathCount.toFloat()
                    )
                )
            )
            is ChangePriceEvent -> model.copy(prefs = model.prefs?.copy(priceMax = event.price))
            is ChangeAmenityEvent -> model.copy(
                prefs = model.prefs?.copy(
                    amenities =
                        model.prefs?.amenities?.toggleElement(
                            event.amenity
                        )
                )
            )
            is ChangeMoveUrgencyEvent -> model.copy(prefs = model.prefs?.copy(moveUrgency = event.moveUrgency))
            is AirbnbExperimentEvent -> model.copy(isAirbnbFriendly = event.isTreatment)
            is CurrentUserPreferencesEvent -> model.copy(currentPrefs = event.prefs)
            else -> model
        }
    }

    /**
     * session.user is subscribed three times. The first subscription takes one emission as the
     * baseline, the second emits on each distinct preferences value, and the third looks up
     * locations only for a changed, non-empty id list. switchMap drops an unfinished lookup when
     * the ids change again. Picker flows such as Refresh, Back and Dismiss open a screen through
     * the navigator and map its result to an edit event.
     */
    override fun mapIntents(intents: Observable<PreferencesAction>): Observable<out MviEvent> {
        return Observable.mergeArray(
            experimentsManager.allocations(ExperimentNames.AIRBNB_FRIENDLY)
                .distinctUntilChanged()
                .map { AirbnbExperimentEvent(it.isNotControl()) },
            session.user
                .map { it.preferences }
                .take(1)
                .map { CurrentUserPreferencesEvent(it) },
            session.user
                .map { it.preferences }
                .distinctUntilChanged()
                .map { UserPreferencesEvent.Success(it) },
            session.user
                .map { it.preferences.locationIds ?: emptyList() }
                .filter { it.isNotEmpty() }
                .distinctUntilChanged()
                .switchMap { lookupLocations(it) },
            session.data.commutePrefs.asObservable()
                .distinctUntilChanged()
                .map(toCommuteEvent()),
            //Time
            intents.ofType(Refresh::class.java)
                .flatMap(openPreferences())
                .map { ChangeMoveInDateEvent(it) },
            //Beds
            intents.ofType(ChangeBeds::class.java)
                .map(toBedsEvent()),
            //Baths
            intents.ofType(ChangeBaths::class.java)
                .map { ChangeBathsEvent(it.bathCount) },
            //Price: the last step means no maximum
            intents.ofType(ChangePrice::class.java)
                .map {
                    // PRICE_STEPS holds 49 values: 11 from 500 to 1000, 25 from 1100 to 3500 and
                    // 13 from 4000 to 10000. Index 0 gives 500 and index 11 gives 1100. Index 48
                    // gives null, so the 10000 entry is never sent as a price.
                    ChangePriceEvent(
                        if (it.priceIndex == PRICE_STEPS.size - 1) null else PRICE_STEPS[it.priceIndex]
                    )
                },
            //Amenities
            intents.ofType(Back::class.java)
                .flatMap(loadAmenities())
                .flatMap(saveAmenities())
                .map(toAmenityEvent()),
            //Pets
            intents.ofType(ChangePets::class.java)
                .map { ChangeAmenityEvent(it.petAmenity) },
            //Quiz Timing
            intents.ofType(Dismiss::class.java)
                .flatMap(mapMoveUrgencyIntent())
                .flatMap(loadQuizTiming())
                .map { ChangeMoveUrgencyEvent(it.progress) },
            //AirBnB Friendly
            intents.ofType(ChangeAirbnbFriendly::class.java)
                .map { ChangeAmenityEvent(Amenities.AIR_BNB_FRIENDLY) }
        )
    }

    /**
     * SaveAndClose is subscribed twice: once to save the edited prefs and once to compare the old
     * and new prefs for analytics. withLatestFrom pairs an intent with the state at the moment of
     * the click, and drops the intent if no state or user has been emitted yet.
     */
    override fun createIntentsDisposable(intents: Observable<PreferencesAction>): CompositeDisposable {
        return CompositeDisposable(
            //Save all changes
            intents
                .ofType(SaveAndClose::class.java)
                .withLatestFrom(getStates()) { intent, model -> intent to model }
                .flatMapCompletable { saveUserPreferences(it) }
                .subscribe(),
            //Analytics: track a cancelled reactivation, then close
            intents
                .ofType(Skip::class.java)
                .map { currentStepOrNull() }
                .subscribe { handleCancelStep(it) },
            //Analytics: Update on preference changed
            intents
                .ofType(SaveAndClose::class.java)
                .flatMap(loadMoveInAndUrgency())
                .subscribe { trackPreferenceChanges(it) },
            intents
                .ofType(Done::class.java)
                .subscribe { getNavigator()?.openCommutePreferences() },
            intents
                .ofType(Reset::class.java)
                .subscribe { getNavigator()?.openLocationPreferences(ScreenSource.PREFERENCES) },
            //Remove location
            intents
                .ofType(RemoveLocation::class.java)
                .withLatestFrom(session.user)
                .flatMap(removeLocationPreference())
                .ofType(UserPreferencesEvent.Success::class.java)
                .subscribe(storeUpdatedPrefs())
        )
    }

    /**
     * List.minus drops the first matching id. An id not in the list leaves it unchanged, and null
     * ids become an empty list, but the update request is still sent in both cases.
     */
    private fun removeLocationPreference(): (Pair<RemoveLocation, User>) -> ObservableSource<UserPreferencesEvent> {
        return { (intent, user) ->
            val prefs = user.preferences.copy(
                locationIds = user.preferences.locationIds.orEmpty().minus(intent.locationId)
            )
            // The request uses the id and token of the latest session user paired by
            // withLatestFrom.
            userApi.updatePreferences(user.id, user.authToken, prefs)
        }
    }

    /**
     * Receives only Success events, because the caller filters by type, and writes the server's
     * returned preferences into the session.
     */
    private fun storeUpdatedPrefs(): (UserPreferencesEvent.Success) -> Unit = { event ->
        val prefs = event.userPreferences
        session.userPreferences = prefs
    }

    private fun lookupLocations(locationIds: List<Int>) =
        locationApi.lookupByIds(locationIds)

    /**
     * Returns null before any state exists, and handleCancelStep then skips analytics but still
     * finishes the screen.
     */
    private fun currentStepOrNull() = stateChannel.value?.source

    /**
     * The screen is always closed, whatever the source. Only the reactivation source records a
     * cancel interaction first.
     */
    private fun handleCancelStep(source: ScreenSource?) {
        if (source == ScreenSource.REACTIVATION) {
            analyticsV3.trackReactivationInteraction(
                action = InteractionAction.CANCEL_PREFERENCE_CHANGE,
                interactionObject = ObjectType.BUTTON,
                interactionObjectLabel = ButtonLabel.SKIP
            )
        }
        getNavigator()?.finishWithResult()
    }

    /**
     * Only six fields are compared, so changes to moveUrgency alone send no analytics event. Each
     * differing field sends one event carrying its new value.
     */
    private fun trackPreferenceChanges(pair: Pair<UserPrefs, UserPrefs>) {
        val (original, changed) = pair

        // Each field is compared by equality (!=), not by reference.
        if (original.locationIds != changed.locationIds) {
            analyticsV3.trackPreferenceUpdate(SearchFilter.LOCATION, changed.locationIds)
        }
        if (original.moveInDate != changed.moveInDate) {
            analyticsV3.trackPreferenceUpdate(SearchFilter.MOVE_IN_DATE, changed.moveInDate)
        }

        if (original.beds != changed.beds) {
            analyticsV3.trackPreferenceUpdate(SearchFilter.BEDS, changed.beds)
        }
        if (original.baths != changed.baths) {
            analyticsV3.trackPreferenceUpdate(SearchFilter.BATHS, changed.baths)
        }
        if (original.priceMax != changed.priceMax) {
            analyticsV3.trackPreferenceUpdate(SearchFilter.PRICE, changed.priceMax)
        }
        if (original.amenities != changed.amenities) {
            analyticsV3.trackPreferenceUpdate(SearchFilter.AMENITIES, changed.amenities)
        }
    }

    // Pairs the preferences the screen started with and the edited ones
    private fun loadMoveInAndUrgency(): (SaveAndClose) -> ObservableSource<Pair<UserPrefs, UserPrefs>> {
        // Each side takes the first state in which its field is non-null. combineLatest of two
        // single-item streams emits exactly one (currentPrefs, prefs) pair and completes, or emits
        // nothing if either field stays null.
        return {
            Observables.combineLatest(
                getStates()
                    .map { it.currentPrefs.toOption() }
                    .filterSome()
                    .take(1),
                getStates()
                    .map { it.prefs.toOption() }
                    .filterSome()
                    .take(1)
            )
        }
    }

    /**
     * The model is the state captured when SaveAndClose arrived, not the state at the time of the
     * request. If prefs is null, no request is made, and the chain completes so that doOnComplete
     * still closes the screen. Only the first Success event is stored. If the API emits only
     * non-success events, nothing is stored, but the screen still closes.
     */
    private fun saveUserPreferences(intentWithModel: Pair<SaveAndClose, PreferencesState>): Completable {
        val (intent, model) = intentWithModel
        //Take one session emission
        return session.user
            .take(1)
            .flatMap { user ->
                model.prefs?.let { prefs ->
                    userApi.updatePreferences(user.id, user.authToken, prefs)
                } ?: Observable.empty()
            }
            .ofType(UserPreferencesEvent.Success::class.java)
            .take(1)
            .doOnNext(storeUserPreferences())
            .ignoreElements()
            .cache()
            .doOnComplete {
                // The source comes from InitEvent, stored in the captured model.
                val source = model.source
                if (source == ScreenSource.REACTIVATION) {
                    // Reactivation opens the success screen and records the update interaction,
                    // labelled by the intent, before the common finish below.
                    getNavigator()?.openReactivationSuccess(source)
                    analyticsV3.trackReactivationInteraction(
                        action = InteractionAction.UPDATE_PREFERENCE_CHANGE,
                        interactionObject = ObjectType.BUTTON,
                        interactionObjectLabel = intent.objectLabel
                    )
                }
                // Runs on every completed save, whether or not the source was reactivation.
                getNavigator()?.finishWithResult()
            }
    }

    private fun storeUserPreferences(): (UserPreferencesEvent.Success) -> Unit =
        { event ->
            session.userPreferences = event.userPreferences
        }

    /**
     * Opens the move-in date picker; with no navigator, nothing is emitted and the date stays as
     * it was.
     */
    private fun openPreferences(): (Refresh) -> ObservableSource<LocalDate> =
        {
            getNavigator()?.pickMoveInDate() ?: Observable.empty()
        }

    private fun toBedsEvent(): (ChangeBeds) -> ChangeBedsEvent =
        { intent -> ChangeBedsEvent(intent.bedCount) }

    /**
     * Takes the amenities from the current state, or an empty list when prefs or amenities is
     * null, to seed the picker.
     */
    private fun loadAmenities()
            : (Back) -> ObservableSource<List<Amenities>> {
        return {
            getStates()
                .map { it.prefs?.amenities.orEmpty() }
                .take(1)
        }
    }

    /**
     * Each amenity the picker emits becomes one toggle event. With no navigator, nothing is
     * emitted.
     */
    private fun saveAmenities(): (List<Amenities>) -> ObservableSource<Amenities> =
        { amenities -> getNavigator()?.pickAmenities(amenities) ?: Observable.empty() }

    private fun toAmenityEvent(): (Amenities) -> ChangeAmenityEvent = ::ChangeAmenityEvent

    private fun toCommuteEvent(): (Optional<CommutePrefs>) -> CommuteEvent =
        { option ->
            CommuteEvent(option.toNullable())
        }

    /**
     * Reads the current move urgency once, as an Optional, to preset the urgency picker.
     */
    private fun mapMoveUrgencyIntent(): (Dismiss) -> ObservableSource<Optional<Float>> =
        {
            getStates()
                .map(toMoveUrgency())
                .take(1)
        }

    /**
     * The picker receives null when no urgency is set, and its result's progress becomes the new
     * moveUrgency.
     */
    private fun loadQuizTiming(): (Optional<Float>) -> ObservableSource<MoveUrgencyViewModel.MoveUrgency> =
        { urgency ->
            getNavigator()
                ?.pickMoveUrgency(urgency.toNullable())
                ?:Observable.empty()
        }

    companion object {
        /**
         * Flattened into one ascending list, so each slider index maps to exactly one price; the
         * last index is read as no maximum.
         */
        private val PRICE_STEPS = listOf(
            500..1000 step 50,
            1100..3500 step 100,
            4000..10000 step 500
        ).flatten()

        private val PET_AMENITIES = listOf(Amenities.DOGS, Amenities.CATS)

        /**
         * Wraps prefs?.moveUrgency, so a missing prefs and a missing urgency both give an empty
         * Optional.
         */
        private fun toMoveUrgency(): (PreferencesState) -> Optional<Float> =
            { model ->
                model.prefs?.moveUrgency.toOption()
            }

    }
}
