/*
 * Drives the side list of visited, loved and maybe listings. A fetch intent loads the user's
 * positive interests from the repository, splits successful results by interest state into three
 * lists sorted newest first, and reduces them into the view model. The other intents only track
 * analytics and navigate. Navigation calls are null-safe, so the navigator must be passed to
 * inject before they can do anything. Repository events other than Success are dropped, so
 * isLoading stays true until a successful load arrives.
 */
package com.symevia.ui.sidelist

import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event
import com.symevia.data.api.ClickOrigin
import com.symevia.data.model.Interest
import com.symevia.data.model.InterestWithListingHighlights
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestsWithListingHighlightsEvent
import app.navigation.Navigator
import com.symevia.util.DateFormats
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.CyclingEvent
import app.analytics.ScreenSource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import timber.log.Timber

/**
 * List of Visits, Love It, and Maybe listings.
 */
class SideListModel @Inject constructor(
        private val interestRepository: InterestRepositoryInterface,
        private val analytics: Analytics)
    : BaseModel<SideListIntent, SideListViewModel>() {

    /**
     * Set after construction through inject. While it is null, every navigation side effect
     * silently does nothing.
     */
    private var navigator: Navigator? = null

    fun inject(navigator: Navigator) {
        this.navigator = navigator
    }

    override fun attach(intents: Observable<SideListIntent>) {
        super.attach(intents)
        // Both logging subscriptions go into disposables, so they share that container's lifetime.
        disposables += intents.subscribe { Timber.v("intent: $it") }
        disposables += events().subscribe { Timber.v("state mutation: $it") }
    }

    override fun initialViewModel() = SideListViewModel(isLoading = true)

    /**
     * switchMap drops the pending load when a newer fetch intent arrives, so only the latest
     * result becomes an event. Interests in any state other than the three checked end up in none
     * of the lists. Each list is ordered by createdAt converted to epoch millis, largest first: an
     * interest created at 2000 ms comes before one created at 1000 ms.
     */
    override fun eventsFrom(intents: Observable<SideListIntent>): Observable<out Event> =
            Observable.mergeArray(
                    intents.ofType(SideListIntent.FetchPositiveInterests::class.java)
                            .switchMap { interestRepository.positiveInterestsWithListingHighlights() }
                            .ofType(InterestsWithListingHighlightsEvent.Success::class.java)
                            .map { (interests) ->
                                SortedInterestsEvent(
                                        visits = interests
                                                .filter { it.interest.state == Interest.State.VISITING }
                                                .sortedByDescending { DateFormats.epochMillisFrom(it.interest.createdAt) },
                                        loveIts = interests
                                                .filter { it.interest.state == Interest.State.STRONG_INTEREST }
                                                .sortedByDescending { DateFormats.epochMillisFrom(it.interest.createdAt) },
                                        maybes = interests
                                                .filter { it.interest.state == Interest.State.MILD_INTEREST }
                                                .sortedByDescending { DateFormats.epochMillisFrom(it.interest.createdAt) })
                            })

    /**
     * A sorted result clears isLoading and replaces all three lists at once. Any other event
     * returns the model unchanged.
     */
    override fun reduce(model: SideListViewModel, event: Event) =
            when (event) {
                is SideListModel.SortedInterestsEvent -> model.copy(
                        isLoading = false,
                        visits = event.visits,
                        loveIts = event.loveIts,
                        maybes = event.maybes)
                else -> model
            }

    /**
     * Each intent type has its own subscription. The view and message actions record an analytics
     * event before they navigate, always with null and -1 as the last two arguments. Opening the
     * shortlist records nothing.
     */
    override fun sideEffectsFrom(intents: Observable<SideListIntent>) =
            CompositeDisposable(
                    intents.ofType(SideListIntent.ViewLdp::class.java)
                            .subscribe { (interest) ->
                                analytics.trackCyclingEvent(CyclingEvent.VIEW_LISTING, interest, null, -1)
                                navigator?.openListingFromSource(interest, ScreenSource.SIDE_LIST)
                            },
                    intents.ofType(SideListIntent.MessageLdp::class.java)
                            .subscribe { (interest) ->
                                analytics.trackCyclingEvent(CyclingEvent.MESSAGE_LISTING, interest, null, -1)
                                navigator?.openMessages(interest, ClickOrigin.SHORTLIST_SIDELIST)
                            },
                    intents.ofType(SideListIntent.ViewShortlist::class.java)
                            .subscribe { navigator?.openShortlist() })

    /**
     * Private, so only this model's event stream can produce the sorted lists that reduce applies.
     */
    private data class SortedInterestsEvent(
            val visits: List<InterestWithListingHighlights>,
            val loveIts: List<InterestWithListingHighlights>,
            val maybes: List<InterestWithListingHighlights>) : Event
}
