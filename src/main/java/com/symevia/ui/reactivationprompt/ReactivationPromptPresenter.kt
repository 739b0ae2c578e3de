/*
 * Drives a reactivation prompt in an MVI loop. mapIntents turns the session's user stream into
 * first-name, location-lookup and preference events. reduce folds each event into a fresh copy of
 * the immutable prompt state. createIntentsDisposable handles the side effects: view analytics, a
 * one-time post of the last-viewed timestamp, and navigation for each tapped intent. All of these
 * subscriptions come back in one CompositeDisposable, so disposing it stops them together.
 */
package com.symevia.ui.reactivationprompt

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import analytics.EventTracker
import analytics.InteractionAction
import analytics.ObjectType
import app.analytics.ScreenSource
import app.analytics.UiAction
import app.extensions.bedsText
import app.format.DateFormatter
import app.mvi.MviEvent
import app.navigation.NavigatorModel
import app.ui.reactivationprompt.ReactivationPromptViewModel as ReactivationPromptState
import com.symevia.data.api.LocationApiInterface
import com.symevia.data.api.LocationsEvent
import com.symevia.data.api.RenterSessionsApiInterface
import com.symevia.data.model.ReactivationModal
import com.symevia.data.model.RenterSessionsUpdateInput
import com.symevia.data.model.User
import com.symevia.data.model.UserPrefs
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.common.LegalDocument
import java.time.Instant

class ReactivationPromptPresenter(
    private val session: AppSessionInterface,
    private val locationApi: LocationApiInterface,
    private val renterSessionsApi: RenterSessionsApiInterface,
    private val analyticsV3: EventTracker,
) : NavigatorModel<PromptIntent, ReactivationPromptState>() {

    /**
     * Public so callers can emit it, unlike the private events below, which only mapIntents
     * produces; reduce stores the source, and createIntentsDisposable also watches for it to track
     * the view.
     */
    data class InitEvent(val source: ScreenSource) : MviEvent
    private data class FirstNameEvent(val firstName: String?) : MviEvent
    private data class PreferencesEvent(val userPrefs: UserPrefs) : MviEvent


    override fun mapIntents(intents: Observable<PromptIntent>): Observable<out MviEvent> {
        // Get the user object
        val userSnapshot = session.user
        // distinctUntilChanged compares users with equals, so re-emitting an equal user does not
        // emit another FirstNameEvent.
        val userObservable: Observable<User> = userSnapshot.distinctUntilChanged()

        // User > get name event
        val firstNameEvent: Observable<MviEvent> = userObservable.map { user ->
            FirstNameEvent(
                firstName = user.firstName
            )
        }

        // User > preferences > location_id > location
        // if location_ids.count == 0 > empty
        // if location_ids.count == 1 > one location name
        // if location_id.count == 2 > first two location names combined
        // if location_id.count > 2 > first two location names + " + " + n - 2
        val locationNamesObservable: Observable<MviEvent> = userSnapshot.map { user ->
            val locationIds = user.preferences.locationIds ?: listOf()
            // An empty or null id list is filtered out, so no lookup runs and the locations text
            // keeps its earlier value. switchMap drops an in-flight lookup when the ids change, so
            // results for old ids are not reduced.
            locationIds
        }
            .filter { it.isNotEmpty() }
            .distinctUntilChanged()
            .switchMap { locationApi.lookupByIds(ids = it) }

        // User > preferences > beds, price range, move in date

        val userPrefs = userSnapshot.map { user ->
            user.preferences
        }
            .distinctUntilChanged()

        // userPrefs is deduplicated by equals, so only a changed preferences object rebuilds the
        // listing and move-in text.
        val preferencesEvent: Observable<MviEvent> = userPrefs.map {
            PreferencesEvent(it)
        }
        // Merging interleaves the three sources as they emit, with no fixed order between them;
        // each event is reduced independently.
        return Observable.mergeArray(firstNameEvent, locationNamesObservable, preferencesEvent)
    }

    override fun getInitialState(): ReactivationPromptState {
        return ReactivationPromptState()
    }

    override fun reduce(
        model: ReactivationPromptState,
        event: MviEvent
    ): ReactivationPromptState {
        return when (event) {
            is InitEvent -> {
                model.copy(
                    source = event.source)
            }
            is FirstNameEvent -> {
                model.copy(
                    firstName = event.firstName)
            }
            is LocationsEvent.Success -> {
                val locationNames = event.locations
                // Only the first two names are shown and the rest are counted, e.g. four locations
                // A, B, C, D give "A, B + 2".
                val summaryLocation = when (locationNames.size) {
                    0 -> ""
                    1 -> locationNames[0].name
                    2 -> locationNames[0].name + ", " + locationNames[1].name
                    else -> locationNames[0].name + ", " + locationNames[1].name + " + " + (locationNames.size - 2)
                }
                model.copy(
                    locations = summaryLocation)
            }
            is PreferencesEvent -> {
                val prefs = event.userPrefs

                val beds = prefs.bedsText()
                // A null price becomes 0, and 0 is then treated as "not set" by the checks below.
                val priceMin = prefs.priceMin ?: 0
                val priceMax = prefs.priceMax ?: 0
                val moveIn = prefs.moveInDate

                // <beds> for $<min> - $<max>
                val space = if(beds.isNotEmpty()) " for " else " "
                // With bedsText "B", min 1000 and max 2000 the result is "B for $1000 - $2000".
                // With empty beds and only max 1500 it is " $1500", keeping the single space. With
                // neither price set it is just the beds text.
                val price =
                    if(priceMin != 0 || priceMax != 0) {
                        if (priceMin != 0 && priceMax != 0) {
                            beds + space + "$" + priceMin + " - $" + priceMax
                        }
                        else if (priceMin != 0) {
                            beds + space + "$" + priceMin
                        } else {
                            beds + space + "$" + priceMax
                        }
                    } else {
                        beds
                    }
                // Stays null when no move-in date is set, so the copy below also clears any
                // earlier move-in text.
                val moveInDate = moveIn?.let {
                    "Move in " + DateFormatter.formatMonthDayString(moveIn)
                    }

                model.copy(
                    listingPref = price,
                    moveInDate = moveInDate)
            }
            else -> {
                model
            }
        }
    }

    /**
     * These subscriptions read the events stream and the intents stream, so they react to every
     * InitEvent and tap for as long as the returned disposable is alive.
     */
    override fun createIntentsDisposable(intents: Observable<PromptIntent>): CompositeDisposable {
        // On Init, track that the prompt is viewed.
        val init: Disposable = events.ofType(InitEvent::class.java)
            .map { it.source }
            .subscribe {
                // The mapped source is not passed on; only the view itself is tracked.
                analyticsV3.trackReactivationModalView()
            }

        // Record when the reactivation modal was last shown
        val renterSessions = session.user
            .take(1L)
            .flatMap { user ->
                val curDate = Instant.now().toString()
                // take(1) limits this to one post per call of this method, using the first user
                // emitted. The timestamp is the current instant in ISO-8601 UTC form, and the user
                // value itself is not sent.
                renterSessionsApi.postRenterSessions(
                    RenterSessionsUpdateInput(
                        reactivationModal = ReactivationModal(
                            lastViewed = curDate
                        ),
                    )
                )
            }.subscribe()

        // "Let's Go": open preferences and close the prompt
        val dropDownSelected = intents.ofType(PromptIntent.TapOnLetsGo::class.java)
            .subscribe {
                // Analytics are tracked before navigating, so the events are recorded even though
                // the prompt closes right after.
                analyticsV3.trackContactEvent(UiAction.SELECT)
                analyticsV3.trackReactivationInteraction(
                    InteractionAction.CLICK,
                    ObjectType.DROP_DOWN,
                    it.objectLabel)
                // Preferences are opened before the prompt finishes. The safe calls skip
                // navigation when no navigator is attached.
                getNavigator()?.openPreferences(ScreenSource.REACTIVATION)
                getNavigator()?.finishWithResult()
            }

        // Open the selected legal document
        val linkClicked = intents.ofType(PromptIntent.LegalTermsClicked::class.java)
            .subscribe {
                // Picks the navigator target from the tapped document type; the prompt itself
                // stays open.
                when(it.type) {
                    LegalDocument.PrivacyPolicy -> {
                        getNavigator()?.openPrivacyPolicy()
                    }
                    LegalDocument.TOU -> {
                        getNavigator()?.openTerms()
                    }
                }
            }

        // Track the close interaction
        val dismissed = intents.ofType(PromptIntent.Close::class.java)
            .subscribe {

                // The close is tracked with the label carried by the intent before the dialog is
                // finished.
                analyticsV3.trackReactivationInteraction(
                    InteractionAction.CLOSE,
                    ObjectType.BUTTON,
                    it.objectLabel)

                // Dismiss the dialog
                getNavigator()?.finishWithResult()
            }

        // Holds all five subscriptions, including the timestamp post, so disposing it also cancels
        // a post still in flight.
        return CompositeDisposable(init, renterSessions, dropDownSelected, linkClicked, dismissed)
    }
}
