/*
 * Drives the matches screen with a model-view-intent loop: eventsFrom merges session, search and
 * interest streams into private events, and reduce folds each event into an immutable
 * MatchesViewModel. Category cards are built inside reduce when a search succeeds, using whatever
 * user preferences, commute preferences and locations the model already holds at that moment.
 * sideEffectsFrom turns user intents into analytics calls and navigation, reading the current view
 * model to get the search UUID. Navigation goes through a nullable navigator, so inject must be
 * called before navigation intents arrive or they are silently skipped.
 */
package com.symevia.ui.matches

import cc.femto.kommon.extensions.string
import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event
import com.symevia.R
import com.symevia.data.api.LocationsEvent
import com.symevia.data.api.SearchEvent
import com.symevia.data.model.Category
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Interest
import com.symevia.data.model.Location
import com.symevia.data.model.UserPrefs
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestsEvent
import com.symevia.data.repository.SearchRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import com.symevia.navigation.Navigator
import com.symevia.util.DateFormats
import com.symevia.util.DisplayCategory
import com.symevia.util.DisplayCategoryFactory
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent
import com.symevia.util.analyticsV3.InteractionEntityObject
import com.symevia.util.analyticsV3.MatchesFormEventSection
import com.symevia.util.filterSome
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

/**
 * Dependencies come from injection; the navigator is supplied separately through inject.
 */
class MatchesModel @Inject constructor(
    private val session: AppSessionInterface,
    private val searchRepository: SearchRepositoryInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val analytics: Analytics
) : BaseModel<MatchesIntent, MatchesViewModel>() {

    /**
     * Stays null until inject is called; every navigation call below uses a safe call, so it does
     * nothing while this is null.
     */
    private var navigator: Navigator? = null

    fun inject(navigator: Navigator) {
        this.navigator = navigator
    }

    /**
     * The base wiring runs first, then two extra subscriptions log every intent and every event at
     * verbose level; both are added to disposables.
     */
    override fun attach(intents: Observable<MatchesIntent>) {
        super.attach(intents)

        disposables += intents.subscribe { Timber.v("intent: $it") }
        disposables += events().subscribe { Timber.v("state mutation: $it") }
    }

    /**
     * Starts in a loading state so the screen shows progress until the first search success or
     * error clears isLoading.
     */
    override fun initialViewModel() = MatchesViewModel(isLoading = true)

    override fun eventsFrom(intents: Observable<MatchesIntent>): Observable<out Event> {
        // distinctUntilChanged drops repeated user emissions whose first name is unchanged, so
        // reduce is not rerun for them.
        val userName = session.user.asObservable()
            .filterSome()
            .map { UserNameEvent(it.firstName) }
            .distinctUntilChanged()

        val displayName = session.data.mainLocation.asObservable()
            .filterSome()
            .map {
                // Uses the parent city's display name when one exists; otherwise the location's
                // own name is used.
                val displayName = it.parents?.city?.displayName ?: it.displayName
                LocationNameEvent(displayName) }
            .distinctUntilChanged()

        // Not deduplicated, so every emission replaces userLocations in full.
        val locations = session.data.locations.asObservable()
            .filterSome()
            .map { LocationsEvent.Success(it) }

        val searchResults = searchRepository.observable()

        // switchMap drops any fetch still running when a new FetchMatches arrives, so only the
        // latest fetch's results reach reduce.
        val searchFetched = intents
            .ofType(MatchesIntent.FetchMatches::class.java)
            .switchMap { searchRepository.fetchSearchResults() }

        val myPlacesState = interestRepository.observable()
            .ofType(InterestsEvent.Success::class.java)
            .map {
                // Collects the rental IDs of interests in the NO_INTEREST state; for interests A
                // (NO_INTEREST) and B (any other state) this yields [A].
                NotForMeCategoryEvent(
                    it.interests
                        .filter { it.state == Interest.State.NO_INTEREST }
                        .map { it.rentalId })
            }
            .distinctUntilChanged()

        val userPreferences: Observable<Event> = session.user.asObservable()
            .filterSome()
            .map { UserPreferencesEvent(it.preferences) }

        // There is no filterSome here, so an empty value becomes null and clears commutePrefs in
        // the model.
        val commutePreferences: Observable<Event> = session.data.commutePrefs.asObservable()
            .map { CommutePreferencesEvent(it.toNullable()) }

        val showPreferenceLayout: Observable<Event> = interestRepository
            .observable()
            .ofType(InterestsEvent.Success::class.java)
            // The preferences layout is shown once the user has any interests
            .map { ShowPreferenceLayoutEvent(it.interests.isNotEmpty()) }

        val showUpdatePreferencesHeader = session.user.asObservable()
            .filterSome()
            .map {
                // A missing updatedAt gives false; a non-null string passes through the UTC
                // parser, and a null parse result is also treated as false.
                val isUserEligible = it.preferences.updatedAt?.let { updatedAt -> shouldShowUpdateHeader(DateFormats.utcFormat(updatedAt)) } ?: false
                ShowUpdatePreferencesHeaderEvent(isUserEligible)
            }.doOnNext {
                if (it.show) {
                    analytics.screen(ScreenEvent.UPDATE_PREFERENCE_HEADER, EventSource.MATCHES)
                }
            }

        // Sources are merged in arrival order, with no ordering between them; a search success can
        // therefore be reduced before user preferences arrive.
        return Observable.mergeArray(
            userName,
            displayName,
            locations,
            searchResults,
            searchFetched,
            myPlacesState,
            userPreferences,
            commutePreferences,
            showPreferenceLayout,
            showUpdatePreferencesHeader)
    }

    /**
     * Returns true if the preferences were last updated more than
     * [UPDATE_PREFERENCES_THRESHOLD_IN_DAYS] days ago
     * */
    private fun shouldShowUpdateHeader(updatedAt: Date?) : Boolean {
        // A null date never shows the header.
        return when (updatedAt) {
            null -> {
                false
            }
            else -> {
                // Adds the threshold to the update date. For example, an update 100 days ago plus
                // 90 days lands 10 days in the past, so the current time is after it and the
                // result is true.
                val calendar = Calendar.getInstance()
                calendar.time = updatedAt
                calendar.add(Calendar.DATE, UPDATE_PREFERENCES_THRESHOLD_IN_DAYS)
                // This is a strict comparison against the current instant, so exactly 90 days ago
                // still returns false.
                Calendar.getInstance().after(calendar)
            }
        }
    }

    /**
     * Returns null when userLocations is empty or no group matches; otherwise it builds a subtitle
     * from one location type only.
     */
    private fun generateLocationsString(model: MatchesViewModel): String? {
        var locationNames: String? = null
        model.userLocations
            .groupBy { it.type }
            .let {
                // The first type in this chain that has any locations wins, and coarser types are
                // ignored. Locations with a null type are used only when no listed type is
                // present.
                it[Location.Type.NEIGHBORHOOD]
                    ?: it[Location.Type.META_NEIGHBORHOOD]
                    ?: it[Location.Type.ZIP_CODE]
                    ?: it[Location.Type.COUNTY]
                    ?: it[Location.Type.CITY]
                    ?: it[Location.Type.STATE]
                    ?: it[null]
            }
            ?.also { locations ->
                val names = locations.map { it.name }
                // Neighborhoods A, B, C and D give "A, B" here, then the resource string is
                // formatted with that text and the remaining count, 2.
                val subtitle = names.take(2).joinToString(", ")
                val completeSubtitle = if (names.size > 2) {
                    R.string.category_subtitle_best_matches_location.string(
                        subtitle, names.size - 2)
                } else {
                    subtitle
                }

                locationNames = completeSubtitle
            }

        return locationNames
    }

    /**
     * Called from reduce on SearchEvent.Success; the result reflects the model's preferences and
     * locations at that moment.
     */
    private fun getCategories(model: MatchesViewModel, categories: List<Category>): List<DisplayCategory> =
        when (model.userPrefs) {
            // We don't know the user's preferences, so don't show anything.
            null -> emptyList()

            // We have user preferences, so display the categories.
            else -> DisplayCategoryFactory.buildList(
                categories,
                model.userPrefs,
                model.commutePrefs,
                generateLocationsString(model),
                model.userLocation
            )
        }

    /**
     * Each branch copies the incoming model and changes only its own fields; event types not
     * matched here leave the model unchanged.
     */
    override fun reduce(model: MatchesViewModel, event: Event): MatchesViewModel {
        var newModel = model

        when (event) {
            is UserNameEvent -> newModel = model.copy(userName = event.name)
            is LocationNameEvent -> newModel = model.copy(userLocation = event.name)
            is LocationsEvent.Success -> newModel = model.copy(userLocations = event.locations)
            is SearchEvent -> when (event) {
                // InProgress only raises isLoading; earlier categories, error flag and error stay
                // in place until the next Success or Error.
                SearchEvent.InProgress -> newModel = model.copy(isLoading = true)
                is SearchEvent.Success -> newModel = model.copy(
                    searchUuid = event.searchUuid,
                    categories = getCategories(model, event.categories),
                    isLoading = false,
                    hasError = false)
                is SearchEvent.Error -> newModel = model.copy(isLoading = false, hasError = true, error = event.error)
            }
            is CommutePreferencesEvent -> newModel = model.copy(commutePrefs = event.commutePreferences)
            is UserPreferencesEvent -> newModel = model.copy(userPrefs = event.userPreferences)
            is NotForMeCategoryEvent -> newModel = model.copy(notForMeRentalIds = event.rentalIds)
            is ShowPreferenceLayoutEvent -> newModel = model.copy(showPreferenceLayout = event.show)
            is ShowUpdatePreferencesHeaderEvent -> newModel = model.copy(showUpdatePreferencesHeader = event.show)
        }

        return newModel
    }

    /**
     * Each intent type gets its own subscription, and all are returned in one CompositeDisposable
     * for the base class to manage.
     */
    override fun sideEffectsFrom(intents: Observable<MatchesIntent>): CompositeDisposable {
        return CompositeDisposable(
            intents.ofType(MatchesIntent.SelectTab::class.java)
                .subscribe { analytics.screen(ScreenEvent.MATCHES) },
            intents.ofType(MatchesIntent.ViewCategory::class.java)
                .subscribe { (categoryCode, rentalIds, categoryName) ->
                    analytics.trackCategoryClicked(categoryCode, rentalIds.size, EventSource.MATCHES)
                    // For example, code X with 5 rental IDs gives the target "X | 5 matches".
                    val matchesCount = "$categoryCode | ${rentalIds.size} matches"
                    // Any code beginning with "E" is reported as matches_everything; all other
                    // codes are reported as matches_most.
                    val matchesCategory = if (categoryCode.startsWith("E")) {
                        "matches_everything"
                    } else {
                        "matches_most"
                    }
                    analytics.trackMatchesInteractionEvent(
                        eventSection = MatchesFormEventSection.CATEGORY,
                        interactionEntity = InteractionEntityObject.CARD,
                        target = matchesCount,
                        category = matchesCategory
                    )
                    // The "NFM" code opens the nope list instead of the cycling screen.
                    if (categoryCode == "NFM") {
                        navigator?.navigateToNopeList(EventSource.MATCHES)
                    } else {
                        // An unset flag counts as not shown, so the tutorial is opened on top of
                        // cycling and the flag is then set, so later taps skip it.
                        val isCyclingShown = !(session.localData.tutorialShown.get() ?: false)
                        // The current view model supplies the search UUID; it is null if no search
                        // has succeeded yet.
                        val state = getViewModel().value
                        val searchId = state?.searchUuid
                        navigator?.navigateToCycling(searchId, rentalIds, categoryCode, categoryName = categoryName)
                        if (isCyclingShown) {
                            navigator?.navigateToTutorial(EventSource.LDP_CYCLING)
                            session.localData.tutorialShown.set(true)
                        }
                    }
                },
            intents.ofType(MatchesIntent.ViewListing::class.java)
                .subscribe { (rentalId) -> navigator?.navigateToListingWithoutInterest(rentalId, EventSource.MATCHES) },
            intents.ofType(MatchesIntent.ViewProfile::class.java).subscribe {
                // Records the click before navigating to the profile.
                analytics.trackButtonClick(ButtonEvent.CHANGE_PROFILE, EventSource.MATCHES)
                navigator?.navigateToProfile()
            },
            intents.ofType(MatchesIntent.PreferencesHeaderClicked::class.java).subscribe {
                // The banner tap is reported under fixed target and category strings.
                analytics.trackMatchesInteractionEvent(
                    eventSection = MatchesFormEventSection.PREFERENCE_BAR,
                    interactionEntity = InteractionEntityObject.BANNER,
                    target = "preferences_header",
                    category = "top"
                )
                navigator?.navigateToPreferences(EventSource.MATCHES)
            },
            intents.ofType(MatchesIntent.UpdatePreferences::class.java).subscribe {
                // Navigates to the same profile destination as ViewProfile, but records a
                // different button event.
                analytics.trackButtonClick(ButtonEvent.UPDATE_PREFERENCES_HEADER, EventSource.MATCHES)
                navigator?.navigateToProfile()
            },
            intents.ofType(MatchesIntent.UpdateApartmentPrefs::class.java)
                .subscribe {
                    // This button and the location-preferences button below each log their own
                    // click, then open their matching preferences screen.
                    analytics.trackButtonClick(ButtonEvent.UPDATE_APARTMENT_PREFS_NO_MATCHES, EventSource.MATCHES)
                    navigator?.navigateToApartmentPreferences() },
            intents.ofType(MatchesIntent.UpdateLocationPrefs::class.java)
                .subscribe {
                    analytics.trackButtonClick(ButtonEvent.UPDATE_LOCATION_PREFS_NO_MATCHES, EventSource.MATCHES)
                    navigator?.navigateToLocationPreferences(EventSource.MATCHES)
                }
        )
    }

    /**
     * These events are private, so they are created only inside eventsFrom and handled only by
     * reduce.
     */
    private data class UserNameEvent(val name: String?) : Event

    private data class LocationNameEvent(val name: String) : Event

    private data class NotForMeCategoryEvent(val rentalIds: List<String>) : Event

    private data class CommutePreferencesEvent(val commutePreferences: CommutePrefs?) : Event

    private data class UserPreferencesEvent(val userPreferences: UserPrefs?) : Event

    private data class ShowPreferenceLayoutEvent(val show: Boolean) : Event

    private data class ShowUpdatePreferencesHeaderEvent(val show: Boolean) : Event

    companion object {
        const val SESSIONS_THRESHOLD = 2
        const val PROPERTIES_THRESHOLD = 3
        /**
         * Age, in days, that preferences must exceed before shouldShowUpdateHeader returns true.
         */
        const val UPDATE_PREFERENCES_THRESHOLD_IN_DAYS = 90
    }
}
