/*
 * Builds the matches screen state from session, search, interest, location and experiment streams,
 * and turns user intents into navigation and analytics calls. mapIntents merges many sources into
 * one stream of MviEvents, and reduce folds each event into a new immutable MatchesViewModel copy.
 * createIntentsDisposable and bind subscribe separately for side effects, reading the latest
 * reduced state through stateChannel and getStates. The nullable navigator and the session's
 * tutorialEligible flag are shared across these handlers. Every navigation call goes through the
 * navigator with a safe call, so setNavigator must run before intents arrive or those screens are
 * skipped while analytics still fire.
 */
package ui.matches

import analytics.EventTracker
import analytics.InteractionAction
import analytics.ObjectType
import analytics.PreferenceSurface
import app.analytics.ScreenSource
import app.analytics.UiAction
import app.format.AnalyticsTracker
import app.format.CategoryGrouper
import app.format.FeeTransparencyParser
import app.format.unwrapSome
import app.format.RemoteConfigUtils
import timber.log.Timber
import app.mvi.BaseMviViewModel
import app.mvi.MviEvent
import app.navigation.Navigator
import app.ui.common.ContentState
import com.symevia.data.api.HasSeenEvent
import com.symevia.data.api.LocationApiInterface
import com.symevia.data.api.LocationsEvent
import com.symevia.data.api.RenterSessionsApiInterface
import com.symevia.data.api.SearchEvent
import com.symevia.data.experiments.ExperimentNames
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.Amenities
import com.symevia.data.model.Category
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.HasSeenType
import com.symevia.data.model.Interest
import com.symevia.data.model.UserPrefs
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestsEvent
import com.symevia.data.repository.SearchRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.rx2.asObservable

class MatchesModel(
    private val session: AppSessionInterface,
    private val searchRepository: SearchRepositoryInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val renterSessionApi: RenterSessionsApiInterface,
    private val locationApi: LocationApiInterface,
    private val analyticsV3: EventTracker,
    private val remoteConfig: RemoteConfigUtils,
    private val networkStatusHandler: AnalyticsTracker,
    private val experimentsManager: ExperimentsManagerInterface,
    private val feeTransparencyUtil: FeeTransparencyParser,
) : BaseMviViewModel<MatchesViewEvent, MatchesViewModel>() {

    /**
     * Set from outside through setNavigator; while it is null, every navigation call in this class
     * does nothing.
     */
    private var navigator: Navigator? = null

    fun setNavigator(navigator: Navigator?) {
        this.navigator = navigator
    }

    /**
     * These private events are only produced in mapIntents and consumed in reduce, so they never
     * leave this class.
     */
    private data class UserNameEvent(val name: String?) : MviEvent
    private data class LocationNameEvent(val name: String) : MviEvent
    private data class AirbnbExperimentEvent(val isNotControl: Boolean) : MviEvent
    private data class NotForMeCategoryEvent(val rentalIds: List<String>) : MviEvent
    private data class CommutePreferencesEvent(val commutePreferences: CommutePrefs?) : MviEvent
    private data class UserPreferencesEvent(val userPreferences: UserPrefs?) : MviEvent
    private data class DealsIdsEvent(val dealsWithInterests: List<DealsWithInterests>) : MviEvent

    /**
     * Carries no data; reduce turns it into shouldShowAirbnbPrompt = true, which
     * createIntentsDisposable watches to open the prompt.
     */
    private data object ShowAirbnbPromptEvent : MviEvent

    override fun getInitialState() = MatchesViewModel()

    override fun mapIntents(intents: Observable<MatchesViewEvent>): Observable<out MviEvent> {
        // distinctUntilChanged makes reduce see only real changes in allocation, not every
        // re-emission of the same value.
        val airbnbExperimentMviEventObservable: Observable<MviEvent> = experimentsManager.allocations(ExperimentNames.AIRBNB_FRIENDLY)
            .distinctUntilChanged()
            .map { AirbnbExperimentEvent(it.isNotControl()) }

        val userMviEventObservable =
            session.user.map { UserNameEvent(it.firstName) }
                .distinctUntilChanged()

        // Uses the parent city's display name when one exists, so a location nested inside a city
        // shows the city name; otherwise it uses the location's own name.
        val mainLocationMviEventObservable =
            session.data.mainLocation.asObservable().unwrapSome()
                .map {
                    val displayName = it.parents?.city?.displayName ?: it.displayName
                    LocationNameEvent(displayName)
                }
                .distinctUntilChanged()

        val locationsMviEventObservable: Observable<MviEvent> =
            session.data.locations.asObservable().unwrapSome()
                .map { LocationsEvent.Success(it) }

        val searchMviEventObservable = searchRepository.observableFiltered()

        // switchMap drops a fetch still in flight when search is clicked again, so only the newest
        // request's results reach reduce.
        val refreshSearchMviEventObservable: Observable<MviEvent> = intents
            .ofType(MatchesViewEvent.OnSearchClicked::class.java)
            .switchMap { searchRepository.fetchSearchResults() }

        // Each time the network reports true, this samples the latest state and refetches only if
        // the content is in the Error state. Reconnecting while content or loading is shown does
        // nothing, and withLatestFrom drops signals that arrive before any state exists.
        val fetchSearchOnNetworkRestored = networkStatusHandler.networkStatus()
            .filter { it }
            .asObservable()
            .withLatestFrom(getStates()) { _, model ->
                model.contentState
            }
            .filter {
                it is ContentState.Error
            }
            .switchMap {
                Timber.d("Fetch Matches from after network becomes available again")
                searchRepository.fetchSearchResults()
            }

        // Collects the rental ids marked NO_INTEREST. The data-class equality of
        // NotForMeCategoryEvent lets distinctUntilChanged skip an unchanged list.
        val notInterestedCategoryEventObservable =
            interestRepository.observable()
                .ofType(InterestsEvent.Success::class.java)
                .map { interestEvent ->
                    val nonInterestRentalIds =
                        interestEvent.interests.filter {
                            it.state == Interest.State.NO_INTEREST
                        }.map {
                            it.rentalId
                        }

                    NotForMeCategoryEvent(nonInterestRentalIds)
                }
                .distinctUntilChanged()

        // combineLatest emits only after both repositories have produced a Success, then again on
        // each new Success from either one. Example: S1 listings [a, b, c, d, e] with b marked
        // NO_INTEREST gives [a, c, d], which is then capped at three ids.
        val dealSpotlightIds = Observable.combineLatest(
            interestRepository.observable()
                .ofType(InterestsEvent.Success::class.java),
            searchRepository.observable()
                .ofType(SearchEvent.Success::class.java)
        ) { interestsEvent, searchEvent ->
            val unselectedIds = if (searchEvent.categories.any { it.code == "S1" }) {
                val ids = searchEvent.categories.first {
                    it.code == "S1"
                }.listings.map { it.rentalId }

                val nonInterestedRentalIds = interestsEvent
                    .interests
                    .filter { it.state == Interest.State.NO_INTEREST }
                    .map { it.rentalId }
                    .toSet()

                ids.filter { id -> id !in nonInterestedRentalIds }.take(3)
            } else {
                // With no S1 category the event carries an empty list, which clears any spotlights
                // left in state.
                emptyList()
            }

            // Pairs each chosen id with its interest state, or null when the user has no interest
            // record for that rental; the click handler branches on that null.
            DealsIdsEvent(unselectedIds.map { id ->
                val interestState = interestsEvent.interests.find { key ->
                    key.rentalId == id
                }?.state
                DealsWithInterests(id, interestState)
            })
        }

        // Not deduplicated, so every user emission reaches reduce even when the preferences are
        // unchanged.
        val userPreferencesMviEventObservable: Observable<MviEvent> =
            session.user.map { UserPreferencesEvent(it.preferences) }

        val commutePreferencesMviEventObservable: Observable<MviEvent> =
            session.data.commutePrefs.asObservable()
                .map { CommutePreferencesEvent(commutePreferences = it.toNullable()) }

        // Starts only from states where the experiment is active and the user's known preferences
        // lack the amenity; the == false check also excludes states whose userPrefs is still null.
        // take(1) limits the has-seen lookup to the first user emission.
        val showAirbnbPromptMviEventObservable = getStates()
            .filter { it.isAirbnbExperiment }
            .filter { it.userPrefs?.amenities?.contains(Amenities.AIR_BNB_FRIENDLY) == false }
            .flatMap { session.user }
            .take(1)
            .flatMap { user ->
                renterSessionApi.getHasSeen(user)
            }
            .ofType(HasSeenEvent.Success::class.java)
            .filter { event ->
                // The prompt is shown only while it has been seen fewer than two times
                val count = event.response[HasSeenType.AIRBNB_PROMPT.key] as Int? ?: 0
                // Example: a stored count of 1 passes, while 2 stops the chain; a missing key
                // counts as 0.
                count < 2
            }
            .flatMap { session.user }
            .map { it.preferences.locationIds }
            .distinctUntilChanged()
            .flatMap {
                // includeAirbnbFriendly = true asks for the locations with their
                // hasAirbnbFriendly flag.
                locationApi.lookupByIds(it, includeAirbnbFriendly = true)
            }
            .ofType(LocationsEvent.Success::class.java)
            .filter {
                // The prompt event is emitted only when at least one of the user's locations is
                // flagged with hasAirbnbFriendly == true.
                it.locations.any { location ->
                    location.hasAirbnbFriendly == true
                }
            }
            .map {
                ShowAirbnbPromptEvent
            }

        // mergeArray subscribes to all sources at once, so the order listed here does not set the
        // order in which events reach reduce.
        return Observable.mergeArray(
            userMviEventObservable,
            mainLocationMviEventObservable,
            locationsMviEventObservable,
            searchMviEventObservable,
            fetchSearchOnNetworkRestored,
            refreshSearchMviEventObservable,
            notInterestedCategoryEventObservable,
            dealSpotlightIds,
            userPreferencesMviEventObservable,
            commutePreferencesMviEventObservable,
            airbnbExperimentMviEventObservable,
            showAirbnbPromptMviEventObservable
        )
    }

    /**
     * Pure fold from the current model and one event to a new model; events not matched here fall
     * to else and leave the model unchanged.
     */
    override fun reduce(
        model: MatchesViewModel,
        event: MviEvent
    ): MatchesViewModel = when (event) {
        is AirbnbExperimentEvent -> model.copy(isAirbnbExperiment = event.isNotControl)
        is UserNameEvent -> model.copy(userName = event.name)
        is LocationNameEvent -> model.copy(userLocation = event.name)
        is LocationsEvent.Success -> model.copy(userLocations = event.locations)

        is SearchEvent -> when (event) {
            // Any search in progress replaces the current content with a loading state.
            SearchEvent.InProgress -> model.copy(contentState = ContentState.Loading)
            is SearchEvent.Error -> {
                // The nested error, which may be null, is wrapped for the view; the previous lists
                // stay in the model.
                model.copy(contentState = ContentState.Error(event.error?.error))
            }

            is SearchEvent.Success -> {
                // Grouping depends on the userPrefs already in the model. If search results arrive
                // before the preferences, isEmpty is true and both lists are empty until a later
                // Success is reduced.
                val displayCategories = groupedCategories(model, event.categories)

                model.copy(
                    searchUuid = event.searchUuid,
                    bestBetCategory = displayCategories?.bestBet,
                    isEmpty = displayCategories == null,
                    flexMatches = displayCategories?.flexMatches ?: emptyList(),
                    exactMatches = displayCategories?.exactMatches ?: emptyList(),
                    shouldShowFeeTransparencyUi = hasFeeTransparencyListings(event.categories),
                    contentState = ContentState.Content,
                )
            }
        }

        is ShowAirbnbPromptEvent -> model.copy(shouldShowAirbnbPrompt = true)
        is NotForMeCategoryEvent -> model.copy(notForMeRentalIds = event.rentalIds)
        is CommutePreferencesEvent -> model.copy(commutePrefs = event.commutePreferences)
        is UserPreferencesEvent -> model.copy(userPrefs = event.userPreferences)
        is DealsIdsEvent -> model.copy(dealSpotlightsWithInterest = event.dealsWithInterests)
        else -> model
    }

    /**
     * Returns null, which reduce treats as empty, when there are no categories or the user's
     * preferences are not loaded; otherwise CategoryGrouper does the grouping.
     */
    private fun groupedCategories(
        model: MatchesViewModel,
        matches: List<Category>,
    ): CategoryGrouper.DisplayCategories? {
        if (matches.isNotEmpty() && model.userPrefs != null) {
            return CategoryGrouper.groupMatches(matches)
        }
        return null
    }

    /**
     * True when any listing in any category has a stateId in the parser's list; getStateIds is
     * called once per listing checked.
     */
    private fun hasFeeTransparencyListings(categories: List<Category>): Boolean = categories
        .any { category ->
            category.listings.any { listing ->
                listing.stateId in feeTransparencyUtil.getStateIds()
            }
        }

    /**
     * Runs side effects beside reduce: navigation, analytics, the tutorial flag and the has-seen
     * record. Each subscription is collected into the returned CompositeDisposable.
     */
    override fun createIntentsDisposable(intents: Observable<MatchesViewEvent>): CompositeDisposable {
        // take(1) opens the prompt at most once per subscription, even though reduce keeps
        // shouldShowAirbnbPrompt true afterwards. The view is then recorded through updateHasSeen
        // for the current user, which feeds the count read in mapIntents.
        val showAirbnbPromptDisposable =
            getStates()
                .filter { state ->
                    state.shouldShowAirbnbPrompt
                }
                .take(1)
                .doOnNext {
                    analyticsV3.trackMatchesInteraction(
                        PreferenceSurface.AIRBNB_PROMPT,
                        ObjectType.MODAL,
                        interactionObjectLabel = "",
                        interactionObjectPlacement = "",
                        action = InteractionAction.OPEN,
                    )
                    analyticsV3.trackExperimentEligible(ExperimentNames.AIRBNB_FRIENDLY)

                    navigator?.openAirbnbPrompt()
                }
                .flatMap {
                    session.user.take(1)
                }
                .flatMap { user ->
                    renterSessionApi.updateHasSeen(user, HasSeenType.AIRBNB_PROMPT)
                }
                .subscribe()

        // Reacts to raw search events rather than state, so it sees each Success once. All three
        // checks must hold, and clearing tutorialEligible first keeps later results from repeating
        // this jump.
        val onSearchResultDisposable = events
            .ofType(SearchEvent.Success::class.java)
            .subscribe {
                if (session.localData.tutorialEligible.get() &&
                    remoteConfig.isDirectToCyclingEnabled() &&
                    it.categories.any { category ->
                        category.code == "R1"
                    }
                ) {
                    session.localData.tutorialEligible.set(false)

                    // Read from the latest reduced state, so the uuid and fee flag come from
                    // stateChannel rather than from this event.
                    val searchUuid = stateChannel.value?.searchUuid

                    val category = it.categories.first { it.code == "R1" }

                    navigator?.openCyclingList(
                        searchUuid = searchUuid,
                        rentalIds = category.listings.map { it.rentalId },
                        categoryCode = category.code,
                        categoryName = category.title,
                        shouldShowFeeTransparencyUi = stateChannel.value?.shouldShowFeeTransparencyUi ?: false,
                    )

                    // Opens the tutorial on the main thread after the first user emission; adding
                    // it to disposables ties its lifetime to this model.
                    disposables += session.user
                        .take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { user ->
                            navigator?.openTutorialConcierge(
                                source = ScreenSource.LDP_CYCLING,
                                renterName = user.firstName,
                            )
                        }

                    analyticsV3.trackDtcTutorialStart()
                }
            }

        // Example: category code E2 with 4 rental ids gives the label "E2 | 4 matches" and
        // placement "matches_everything", because the code contains "E"; any code without "E" gets
        // "matches_most".
        val viewCategoryDisposable = intents.ofType(MatchesViewEvent.ViewCategory::class.java)
            .subscribe { event: MatchesViewEvent.ViewCategory ->
                val labelStartString = "${event.categoryCode} | ${event.rentalIds.size} matches"
                val labelEndString = if (event.categoryCode.contains("E")) {
                    "matches_everything"
                } else {
                    "matches_most"
                }

                analyticsV3.trackMatchesInteraction(
                    eventSection = PreferenceSurface.CATEGORY,
                    interactionObject = ObjectType.CARD,
                    interactionObjectLabel = labelStartString,
                    interactionObjectPlacement = labelEndString,
                )
                showMatchesCard(event.rentalIds, event.categoryCode, event.categoryName)
            }

        val notForMeCategoryDisposable = intents.ofType(MatchesViewEvent.ViewRalnoLin::class.java).subscribe {
            analyticsV3.trackMatchesInteraction(
                eventSection = PreferenceSurface.NEGATIVE_CAROUSEL,
                interactionObject = ObjectType.CARD,
                interactionObjectLabel = "",
                interactionObjectPlacement = "matches_not_for_me",
                metadata = mapOf("rental_id" to it.firstRentalId),
            )

            // Example: tapping x while the stored ids are [y, x] gives [x, y]; the tapped id
            // always comes first and distinct removes the repeat.
            val notForMeRentalIds = stateChannel.value?.notForMeRentalIds ?: emptyList()
            val allIds = listOf(it.firstRentalId).plus(notForMeRentalIds).distinct()

            showMatchesCard(allIds, "NFM", "Not For Me")
        }

        val dealSpotlightDisposable = intents.ofType(MatchesViewEvent.OnDealClicked::class.java)
            .map { it.rentalId }
            .subscribe {
                // A spotlight with no interest state opens a cycling list that starts with it and
                // adds the other spotlights that also have none. A spotlight with any interest
                // state opens its listing directly.
                stateChannel.value?.let { state ->
                    state.dealSpotlightsWithInterest.first { spotlight ->
                        spotlight.rentalId == it
                    }.let { unfavoritedSpotlight ->
                        if (unfavoritedSpotlight.interest == null) {
                            val allIds =
                                listOf(it).plus(
                                    state.dealSpotlightsWithInterest.filter { spotlight ->
                                        spotlight.interest == null && spotlight.rentalId != it
                                    }.map { spotlight -> spotlight.rentalId }
                                )

                            // Example: spotlights a (no interest), b (some interest) and c (no
                            // interest); tapping c gives [c, a] and the label "FE-featuredUnits |
                            // 2 matches".
                            val labelStartString = "FE-featuredUnits | ${allIds.size} matches"
                            analyticsV3.trackMatchesInteraction(
                                eventSection = PreferenceSurface.CATEGORY,
                                interactionObject = ObjectType.CARD,
                                interactionObjectLabel = labelStartString,
                                interactionObjectPlacement = "deal_spotlight",
                            )

                            showMatchesCard(allIds, "FE-featuredUnits", "Deal Spotlight")
                        } else {
                            navigator?.openListingFromSource(
                                targetRentalId = unfavoritedSpotlight.rentalId,
                                source = ScreenSource.MATCHES,
                            )
                        }
                    }
                }
            }

        val viewListingDisposable = intents.ofType(MatchesViewEvent.ViewListing::class.java).subscribe {
            navigator?.openListingById(
                rentalId = it.rentalId!!,
                source = ScreenSource.MATCHES,
            )
        }

        // The retry intent is tracked as a preference-bar banner tap and opens preferences with
        // MATCHES as the source.
        val viewPreferencesDisposable = intents.ofType(MatchesViewEvent.OnRetryClicked::class.java).subscribe {
            analyticsV3.trackMatchesInteraction(
                eventSection = PreferenceSurface.PREFERENCE_BAR,
                interactionObject = ObjectType.BANNER,
                interactionObjectLabel = "preferences_header",
                interactionObjectPlacement = "top",
            )
            navigator?.openPreferences(source = ScreenSource.MATCHES)
        }

        // The ViewPreferences intent opens the profile screen, not preferences.
        val viewProfileDisposable = intents.ofType(MatchesViewEvent.ViewPreferences::class.java).subscribe {
            analyticsV3.trackContactEvent(UiAction.CHANGE_PROFILE)
            navigator?.openProfile()
        }

        val updateApartmentPreferencesDisposable = intents.ofType(MatchesViewEvent.OnAirbnbPromptClicked::class.java).subscribe {
            analyticsV3.trackContactEvent(UiAction.UPDATE_APARTMENT_PREFS_NO_MATCHES)
            navigator?.openApartmentPreferences()
        }

        val updateLocationPreferencesDisposable = intents.ofType(MatchesViewEvent.OnRefresh::class.java).subscribe {
            analyticsV3.trackContactEvent(UiAction.UPDATE_LOCATION_PREFS_NO_MATCHES)
            navigator?.openLocationPreferences(source = ScreenSource.MATCHES)
        }

        return CompositeDisposable(
            showAirbnbPromptDisposable,
            onSearchResultDisposable,
            notForMeCategoryDisposable,
            dealSpotlightDisposable,
            viewListingDisposable,
            viewPreferencesDisposable,
            viewProfileDisposable,
            viewCategoryDisposable,
            updateApartmentPreferencesDisposable,
            updateLocationPreferencesDisposable,
        )
    }

    /**
     * Adds debug logging of every intent and every event on top of the base binding; both
     * subscriptions are cleared with the other disposables.
     */
    override fun bind(intents: Observable<MatchesViewEvent>) {
        super.bind(intents)
        disposables += intents.subscribe {
            Timber.i("intent: $it")
        }
        disposables += events.subscribe {
            Timber.i("state mutation: $it")
        }
    }

    /**
     * Shared by the category, not-for-me and deal-spotlight paths. The tutorial flag is read
     * before navigating, the list opens first, and only if the flag was set is it cleared and the
     * tutorial opened on top once the user is known.
     */
    private fun showMatchesCard(rentalIds: List<String>, categoryCode: String, categoryName: String) {
        val shouldShowTutorial = session.localData.tutorialEligible.get()
        navigator?.openCyclingList(
            searchUuid = stateChannel.value?.searchUuid,
            rentalIds = rentalIds,
            categoryCode = categoryCode,
            categoryName = categoryName,
            shouldShowFeeTransparencyUi = stateChannel.value?.shouldShowFeeTransparencyUi ?: false,
        )

        if (shouldShowTutorial) {
            session.localData.tutorialEligible.set(false)

            disposables += session.user
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { user ->
                    navigator?.openTutorialConcierge(
                        source = ScreenSource.LDP_CYCLING,
                        renterName = user.firstName,
                    )
                }
        }
    }
}
