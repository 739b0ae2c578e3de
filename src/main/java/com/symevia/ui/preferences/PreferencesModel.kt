/*
 * Drives the preferences screen in an MVI loop: eventsFrom turns session streams and user intents
 * into events, reduce folds them into PreferencesState, and sideEffectsFrom reacts to intents with
 * saving, navigation and analytics. State is shared through viewModel(), which pickers and the
 * close handlers read once with take(1) to get the latest values. Edits only apply once prefs have
 * been loaded from the session, and closing saves the edited prefs and tracks which fields differ
 * from the snapshot taken on open.
 */
package com.symevia.ui.preferences

import cc.femto.kommon.mvi.Event
import cc.femto.kotlin.extensions.toggle
import com.symevia.data.api.LocationApiInterface
import com.symevia.data.api.LocationsEvent
import com.symevia.data.api.UserApiInterface
import com.symevia.data.api.UserPreferencesEvent
import com.symevia.data.model.Amenities
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.UserPrefs
import com.symevia.data.session.AppSessionInterface
import com.symevia.navigation.NavigatorModel
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.PreferenceEvent
import com.symevia.util.analytics.ScreenEvent
import app.analytics.ScreenSource
import state.PreferencesState
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import java.time.LocalDate
import javax.inject.Inject

/**
 * navigator comes from NavigatorModel and may be null, so every navigation call here falls back to
 * an empty stream or a no-op.
 */
class PreferencesModel @Inject constructor(
    private val session: AppSessionInterface,
    private val locationApi: LocationApiInterface,
    private val userApi: UserApiInterface,
    private val analytics: Analytics
) : NavigatorModel<PreferencesIntent, PreferencesState>() {

    override fun initialViewModel() = PreferencesState()

    /**
     * The session, commute and intent streams are merged into one event stream that reduce
     * consumes in arrival order.
     */
    override fun eventsFrom(intents: Observable<PreferencesIntent>): Observable<out Event> {
        // Snapshot of the user's preferences when the screen opens, used to detect changes on close.
        val currentPreferences = session.user
            .map { it.preferences }
            .take(1)
            .map(::CurrentUserPreferencesEvent)

        // distinctUntilChanged means a repeated emission of equal preferences does not replace
        // prefs, so edits in progress survive it; a different value does replace them.
        val showUserPreferences = session.user
            .map { it.preferences }
            .distinctUntilChanged()
            .map { UserPreferencesEvent.Success(it) }

        // Empty id lists are filtered out, so no lookup runs and cityNames keeps its previous
        // value; switchMap drops the result of an older lookup once the id list changes.
        val loadLocations = session.user
            .map { it.preferences.locationIds.orEmpty() }
            .filter { it.isNotEmpty() }
            .distinctUntilChanged()
            .switchMap { locationApi.lookupByIds(it) }

        // The optional commute prefs become nullable, so a missing value clears commute in the
        // state.
        val observeCommute = session.data.commutePrefs
            .asObservable()
            .distinctUntilChanged()
            .map { CommuteEvent(it.toNullable()) }

        // With no navigator the intent produces nothing, and the date is left unchanged.
        val openDatePicker = intents.ofType<PreferencesIntent.OpenMoveInDatePicker>()
            .flatMap { navigator?.pickMoveInDate() ?: Observable.empty() }
            .map { ChangeMoveInDateEvent(it) }

        val changeBeds = intents.ofType<PreferencesIntent.ChangeBeds>()
            .map { ChangeBedsEvent(it.bedCount) }

        val changeBaths = intents.ofType<PreferencesIntent.ChangeBaths>()
            .map { ChangeBathsEvent(it.bathCount) }

        val changePrice = intents.ofType<PreferencesIntent.ChangePrice>()
            .map {
                // The last slider position means no upper limit, so it maps to null rather than
                // 10000; for example index 0 gives 500, index 11 gives 1100 and index 48 gives
                // null. An index outside 0..48 throws.
                val value = if (it.priceIndex == PRICE_VALUES.lastIndex) {
                    null // Use null to represent unlimited value
                } else {
                    PRICE_VALUES[it.priceIndex]
                }
                ChangePriceEvent(value)
            }

        // Reads the amenities from the latest state once, so the picker opens with the current
        // selection rather than the saved one.
        val changeAmenity = intents.ofType<PreferencesIntent.OpenAmenitiesPicker>()
            .flatMap { viewModel().map { it.prefs?.amenities.orEmpty() }.take(1) }
            .flatMap {
                // Stored values that fromValue cannot map are left out of the picker's input.
                val amenities = it.mapNotNull { value -> Amenities.fromValue(value.value) }
                // Each amenity the picker emits becomes its own toggle event.
                navigator?.pickAmenities(amenities) ?: Observable.empty()
            }
            .map { ChangeAmenityEvent(it) }

        // Pet choices share the amenity toggle, so they end up in the same amenities collection.
        val changePets = intents.ofType<PreferencesIntent.ChangePets>()
            .map { ChangeAmenityEvent(it.petAmenity) }

        // The dialog only opens when a move urgency is already set; a null value is filtered out
        // and the intent is dropped.
        val openMoveUrgencyDialog = intents.ofType<PreferencesIntent.OpenMoveUrgencyDialog>()
            .flatMap { viewModel().map { it.prefs?.moveUrgency.toOptional() }.take(1) }
            .filterSome()
            .flatMap {
                navigator?.pickMoveUrgency(it) ?: Observable.empty()
            }
            .map { ChangeMoveUrgencyEvent(it.progress) }

        return Observable.mergeArray(
            currentPreferences,
            showUserPreferences,
            loadLocations,
            observeCommute,
            openDatePicker,
            changeBeds,
            changeBaths,
            changePrice,
            changeAmenity,
            changePets,
            openMoveUrgencyDialog
        )
    }

    /**
     * Every edit goes through model.prefs?, so edits made before the first
     * UserPreferencesEvent.Success are discarded.
     */
    override fun reduce(model: PreferencesState, event: Event): PreferencesState =
        when (event) {
            is InitEvent -> model.copy(source = event.source)
            is CurrentUserPreferencesEvent -> model.copy(currentPrefs = event.prefs)
            is UserPreferencesEvent.Success -> model.copy(
                prefs = event.userPreferences
            )
            is LocationsEvent.Success ->
                model.copy(
                    cityNames = event.locations
                        .map { it.parents?.city?.displayName ?: it.displayName }
                        .distinct()
                        .joinToString(", ")
                )
            is CommuteEvent -> model.copy(commute = event.commute)
            is ChangeMoveInDateEvent -> model.copy(
                prefs = model.prefs?.copy(moveInDate = event.moveInDate.toString())
            )
            is ChangeBedsEvent -> model.copy(
                prefs = model.prefs?.let {
                    // If beds is null it stays null, so the toggle has no effect until a beds
                    // collection exists.
                    it.copy(beds = it.beds?.toggle(event.bedCount))
                }
            )
            is ChangeBathsEvent -> model.copy(
                prefs = model.prefs?.let {
                    // The Int count is converted to Float to match the baths values; null baths
                    // stays null.
                    it.copy(baths = it.baths?.toggle(event.bathCount.toFloat()))
                }
            )
            is ChangePriceEvent -> model.copy(
                prefs = model.prefs?.copy(priceMax = event.price)
            )
            is ChangeAmenityEvent -> model.copy(
                prefs = model.prefs?.let {
                    // As with beds, a null amenities collection absorbs the toggle.
                    it.copy(amenities = it.amenities?.toggle(event.amenity))
                }
            )
            is ChangeMoveUrgencyEvent -> model.copy(
                prefs = model.prefs?.copy(moveUrgency = event.moveUrgency)
            )
            else -> model
        }

    /**
     * Each handler is keyed to an intent type, and several of them react to the same Close intent
     * independently.
     */
    override fun sideEffectsFrom(intents: Observable<PreferencesIntent>): CompositeDisposable {
        // On close, the first session user supplies the id and token, then the first non-null
        // edited prefs are sent; nothing is sent while prefs is still null.
        val save = intents.ofType<PreferencesIntent.Close>()
            .flatMap { session.user.take(1) }
            .flatMap { user ->
                viewModel()
                    .map { it.prefs.toOptional() }
                    .filterSome()
                    .take(1)
                    .flatMap { preferences ->
                        userApi.updatePreferences(
                            user.id,
                            user.authToken,
                            preferences
                        )
                    }
            }

        val updateSession = save.ofType<UserPreferencesEvent.Success>()
            .subscribe { session.userPreferences = it.userPreferences }

        // Finishing does not wait for the save request or its result.
        val closeActivity = intents.ofType<PreferencesIntent.Close>()
            .subscribe { navigator?.finishWithResult() }

        val trackPrefChange = intents.ofType<PreferencesIntent.Close>()
            .flatMap {
                // zip pairs the snapshot taken on open with the edited prefs; if either one is
                // null, no change is tracked.
                Observables.zip(
                    viewModel().map { it.currentPrefs.toOptional() }.filterSome().take(1),
                    viewModel().map { it.prefs.toOptional() }.filterSome().take(1)
                )
            }
            .subscribe { (currentPrefs, newPrefs) ->
                fun trackIfChanged(selector: (UserPrefs) -> Any?, event: PreferenceEvent) {
                    val oldPref = selector(currentPrefs)
                    val newPref = selector(newPrefs)
                    // Compared with equals, so a beds value that changes from one collection to
                    // another with different contents fires BEDS with the new value.
                    if (oldPref != newPref) {
                        analytics.trackPreferenceChange(event, newPref, EventSource.PREFERENCES)
                    }
                }
                // Each listed field is compared on its own, so one close can send several
                // preference events.
                trackIfChanged({ it.locationIds }, PreferenceEvent.LOCATION)
                trackIfChanged({ it.moveInDate }, PreferenceEvent.MOVE_IN_DATE)
                trackIfChanged({ it.beds }, PreferenceEvent.BEDS)
                trackIfChanged({ it.baths }, PreferenceEvent.BATHS)
                trackIfChanged({ it.priceMax }, PreferenceEvent.PRICE)
                trackIfChanged({ it.amenities }, PreferenceEvent.AMENITIES)
            }

        val openLocationPreferences = intents.ofType<PreferencesIntent.OpenLocationPreferences>()
            .subscribe { navigator?.openLocationPreferences(ScreenSource.PREFERENCES) }

        val openCommutePreferences = intents.ofType<PreferencesIntent.OpenCommutePreferences>()
            .subscribe { navigator?.openCommutePreferences() }

        // Fires once, when InitEvent has set a non-null source.
        val sendScreenEvent = viewModel()
            .map { it.source.toOptional() }
            .filterSome()
            .take(1)
            .subscribe { analytics.screen(ScreenEvent.PREFERENCES, EventSource.fromValue(it.value)) }

        return CompositeDisposable(
            closeActivity,
            trackPrefChange,
            openLocationPreferences,
            openCommutePreferences,
            sendScreenEvent
        )
    }

    /**
     * Unlike the other events, this one is not private; reduce stores its source for the screen
     * analytics call.
     */
    data class InitEvent(val source: ScreenSource) : Event

    /**
     * Holds the preferences as they were when the screen opened, the baseline for change tracking.
     */
    private data class CurrentUserPreferencesEvent(val prefs: UserPrefs) : Event

    private data class CommuteEvent(val commute: CommutePrefs?) : Event

    private data class ChangeMoveInDateEvent(val moveInDate: LocalDate) : Event

    private data class ChangeBedsEvent(val bedCount: Int) : Event

    private data class ChangeBathsEvent(val bathCount: Int) : Event

    /**
     * null here stands for no price limit.
     */
    private data class ChangePriceEvent(val price: Int?) : Event

    private data class ChangeAmenityEvent(val amenity: Amenities) : Event

    /**
     * Taken from the dialog's progress value.
     */
    private data class ChangeMoveUrgencyEvent(val moveUrgency: Float) : Event

    companion object {
        /**
         * The ranges yield 11, 25 and 13 steps, giving 49 prices from 500 to 10000; a slider index
         * selects an entry by position.
         */
        val PRICE_VALUES = listOf(
            500..1000 step 50,
            1100..3500 step 100,
            4000..10000 step 500
        ).flatten()

        val PET_AMENITIES = listOf(Amenities.DOGS, Amenities.CATS)
    }
}
