/*
 * Drives a side list of the user's positive interests. An Impression action asks the repository
 * for positive interests, keeps only Success results, splits them by interest state into visits,
 * love-its and maybes sorted newest first, and reduces them into the view model. ViewLdp,
 * MessageLdp and Dismissal actions call the navigator directly and never change state.
 * setNavigator has to be called before those actions arrive, or they are dropped.
 */
package com.symevia.ui.sidelist

import io.reactivex.Observable
import io.reactivex.ObservableSource
import timber.log.Timber
import app.format.DateFormatter
import app.analytics.ScreenSource
import io.reactivex.disposables.CompositeDisposable
import com.symevia.data.api.ClickOrigin
import com.symevia.data.model.Interest
import com.symevia.data.model.InterestWithListingHighlights
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestsWithListingHighlightsEvent
import io.reactivex.rxkotlin.plusAssign
import app.navigation.Navigator
import app.mvi.BaseMviViewModel
import app.mvi.MviEvent

class SideListPresenter(
    private val interestRepository: InterestRepositoryInterface
) : BaseMviViewModel<SideListAction, SideListViewModel>() {

    /**
     * Nullable. Each navigation call uses a safe call, so actions that arrive while this is null
     * do nothing.
     */
    private var navigator: Navigator? = null

    fun setNavigator(nav: Navigator?) {
        navigator = nav
    }

    override fun getInitialState(): SideListViewModel {
        // The screen stays loading until the first sorted result is reduced.
        return SideListViewModel(isLoading = true)
    }

    override fun reduce(
        model: SideListViewModel,
        event: MviEvent
    ): SideListViewModel {
        // Only a SortedInterestsEvent changes state. It replaces all three lists at once and
        // clears loading; any other event returns the model unchanged.
        return when (event) {
            is SortedInterestsEvent -> model.copy(
                isLoading = false,
                visits = event.visits,
                loveIts = event.loveIts,
                maybes = event.maybes
            )

            else -> model
        }
    }

    override fun mapIntents(intents: Observable<SideListAction>): Observable<out MviEvent> {
        // switchMap drops the previous repository stream when a new Impression arrives, so only
        // the latest load reaches reduce. Non-Success events are filtered out, so if no Success
        // ever comes, isLoading stays true.
        val impressionOutcomes = intents.ofType(SideListAction.Impression::class.java)
            .switchMap(this::loadPositiveInterests)
            .ofType(InterestsWithListingHighlightsEvent.Success::class.java)
            .map(this::sortInterests)

        // Impression results are the only events fed to reduce. Navigation actions are handled as
        // side effects in createIntentsDisposable.
        return Observable.mergeArray(impressionOutcomes)
    }

    override fun createIntentsDisposable(intents: Observable<SideListAction>): CompositeDisposable {
        // Each navigation action type gets its own subscription. The returned composite lets all
        // three be disposed together.
        val ldpIntentsDisposable = intents.ofType(SideListAction.ViewLdp::class.java)
            .subscribe(this::navigateToListing)
        val messagesIntentsDisposable = intents.ofType(SideListAction.MessageLdp::class.java)
            .subscribe(this::navigateToShortlistListing)
        val dismissalIntentsDisposable = intents.ofType(SideListAction.Dismissal::class.java)
            .subscribe(this::navigateBack)

        return CompositeDisposable(
            ldpIntentsDisposable,
            messagesIntentsDisposable,
            dismissalIntentsDisposable
        )
    }

    override fun bind(intents: Observable<SideListAction>) {
        super.bind(intents)

        // Intents and state events are logged at verbose level. The subscriptions join disposables
        // so they are released with the rest.
        disposables += intents.subscribe(this::logIntent)
        disposables += events.subscribe(this::logStateMutation)
    }

    private fun logIntent(intent: SideListAction) {
        Timber.v("intent: $intent")
    }

    private fun logStateMutation(mutation: MviEvent) {
        Timber.v("state mutation: $mutation")
    }

    /**
     * Each interest goes into at most one list, chosen by its state; any other state is left out.
     * For example, two VISITING interests created at 1000 and 2000 give visits [2000, 1000].
     */
    private fun sortInterests(event: InterestsWithListingHighlightsEvent.Success): SortedInterestsEvent {
        return event.interestsWithListingHighlights.let {
            val visits = it.filter { interest ->
                interest.interest.state == Interest.State.VISITING
            }.sortedWith(VisitsComparator())
            val loveIts = it.filter { interest ->
                interest.interest.state == Interest.State.STRONG_INTEREST
            }.sortedWith(LoveItsComparator())
            val maybes = it.filter { interest ->
                interest.interest.state == Interest.State.MILD_INTEREST
            }.sortedWith(MaybesComparator())
            SortedInterestsEvent(
                visits = visits,
                loveIts = loveIts,
                maybes = maybes
            )
        }
    }

    /**
     * The Impression itself is ignored; every impression requests the same repository stream.
     */
    private fun loadPositiveInterests(it: SideListAction.Impression): ObservableSource<out InterestsWithListingHighlightsEvent> {
        return interestRepository.positiveInterestsWithListingHighlights()
    }

    private fun navigateToListing(c: SideListAction.ViewLdp) {
        val rentalId = c.rentalId
        // Listings opened here are always tagged with the SIDE_LIST screen source.
        navigator?.openListingFromSource(rentalId, ScreenSource.SIDE_LIST)
    }

    private fun navigateToShortlistListing(b: SideListAction.MessageLdp) {
        val rentalId = b.rentalId
        // The message thread is opened for the same rentalId with the SHORTLIST_SIDELIST click
        // origin.
        navigator?.openMessages(rentalId, ClickOrigin.SHORTLIST_SIDELIST)
    }

    private fun navigateBack(d: SideListAction.Dismissal) {
        // Dismissal is handled by opening the shortlist screen.
        navigator?.openShortlist()
    }

    /**
     * Only sortInterests produces this event and only reduce consumes it, so it stays private to
     * this presenter.
     */
    private data class SortedInterestsEvent(
        val visits: List<InterestWithListingHighlights>,
        val loveIts: List<InterestWithListingHighlights>,
        val maybes: List<InterestWithListingHighlights>
    ): MviEvent

    /**
     * Sorts by creation time, newest first.
     */
    private class VisitsComparator : Comparator<InterestWithListingHighlights> {

        override fun compare(
            o1: InterestWithListingHighlights,
            o2: InterestWithListingHighlights
        ): Int {
            // create timestamps
            val createdAtO2 = DateFormatter.toEpochMillis(o2.interest.createdAt)
            // With o2's timestamp passed first, the comparison runs in
            // reverse. For example, createdAt values of 1000 ms for o1 and 2000 ms for o2 give
            // compareValues(2000, 1000) > 0, which puts o1 after o2. Restoring the natural order
            // would put the oldest first.
            val createdAtO1 = DateFormatter.toEpochMillis(o1.interest.createdAt)
            // Equal timestamps return 0. sortedWith is stable, so such interests keep the order
            // the repository gave.
            return compareValues(createdAtO2, createdAtO1)
        }
    }

    /**
     * Sorts by creation time, newest first.
     */
    private class LoveItsComparator : Comparator<InterestWithListingHighlights> {

        override fun compare(
            o1: InterestWithListingHighlights,
            o2: InterestWithListingHighlights
        ): Int {
            // create timestamps
            val createdAtO2 = DateFormatter.toEpochMillis(o2.interest.createdAt)
            val createdAtO1 = DateFormatter.toEpochMillis(o1.interest.createdAt)
            // Same newest-first order as the visits comparator, because o2's timestamp is passed
            // first.
            return compareValues(createdAtO2, createdAtO1)
        }
    }

    /**
     * Sorts by creation time, newest first.
     */
    private class MaybesComparator : Comparator<InterestWithListingHighlights> {

        override fun compare(
            o1: InterestWithListingHighlights,
            o2: InterestWithListingHighlights
        ): Int {
            // create timestamps
            val createdAtO2 = DateFormatter.toEpochMillis(o2.interest.createdAt)
            val createdAtO1 = DateFormatter.toEpochMillis(o1.interest.createdAt)
            // Same reversed argument order, so the maybes are also listed newest first.
            return compareValues(createdAtO2, createdAtO1)
        }
    }
}
