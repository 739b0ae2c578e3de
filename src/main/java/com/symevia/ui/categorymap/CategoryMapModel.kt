/*
 * Drives a category map screen in the MVI style: intents from the view are turned into events, and
 * reduce folds them into a CategoryMapViewModel that starts out loading. Events come from two
 * session streams (the main location's display name and the commute preferences), from the search
 * repository's results matched against the requested category code, and from cluster-cycling
 * intents. Side effects record analytics and navigate through the injected navigator. The cycling
 * screen's result code is fed back through dispatchEvent as a finished or unfinished event, which
 * reduce stores in the guidance-after-cycling flag.
 */
package com.symevia.ui.categorymap

import android.app.Activity
import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event
import com.symevia.data.api.SearchEvent
import com.symevia.data.model.Category
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Coordinates
import com.symevia.data.model.ErrorResponse
import com.symevia.data.repository.SearchRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import com.symevia.navigation.Navigator
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.CategoryMapEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent
import com.symevia.util.filterSome
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import timber.log.Timber

class CategoryMapModel @Inject constructor(
    private val session: AppSessionInterface,
    private val analytics: Analytics,
    private val searchRepository: SearchRepositoryInterface
) : BaseModel<CategoryMapIntent, CategoryMapViewModel>() {
    /**
     * Stays null until inject is called, and is null again after inject(null). While it is null,
     * every navigation call here does nothing, and cycling emits no result event.
     */
    private var navigator: Navigator? = null

    fun inject(navigator: Navigator?) {
        this.navigator = navigator
    }

    /**
     * Calls super first so the base model wires up the intents. The two extra subscriptions only
     * log each intent and each event, and they are held in disposables alongside the model's other
     * subscriptions.
     */
    override fun attach(intents: Observable<CategoryMapIntent>) {
        super.attach(intents)
        disposables += intents.subscribe { Timber.v("intent: $it") }
        disposables += events().subscribe { Timber.v("state mutation: $it") }
    }

    /**
     * isLoading is cleared only by a CategoryEvent Success or Error, so the screen stays loading
     * until search yields a result.
     */
    override fun initialViewModel(): CategoryMapViewModel =
        CategoryMapViewModel(isLoading = true)

    override fun eventsFrom(intents: Observable<CategoryMapIntent>): Observable<out Event> {
        // The events are data classes, so distinctUntilChanged compares them by value. Re-emitting
        // the same display name therefore does not reach reduce again.
        val locationName = session.data.mainLocation.asObservable()
            .filterSome()
            .map { LocationNameEvent(it.displayName) }
            .distinctUntilChanged()

        val commutePrefs = session.data.commutePrefs.asObservable()
            .filterSome()
            .map { CommuteEvent(it) }
            .distinctUntilChanged()

        // switchMap drops the previous search subscription when a new FetchCategory arrives. For
        // example, after FetchCategory for A and then for B, later Success results are searched
        // only for B.
        val categories = intents
            .ofType(CategoryMapIntent.FetchCategory::class.java)
            .doOnNext {
                analytics.screen(ScreenEvent.CATEGORY_MAP, EventSource.MATCHES)
            }
            .switchMap { intent ->
                searchRepository.observable()
                    .map {
                        when (it) {
                            is SearchEvent.InProgress -> CategoryEvent.InProgress
                            is SearchEvent.Success -> {
                                // When the search succeeds but holds no category with the
                                // requested code, the screen shows an error, as it does for a
                                // failed search, but with a null ErrorResponse.
                                val category = it.categories.find { it.code == intent.code }
                                if (category != null) {
                                    CategoryEvent.Success(category)
                                } else {
                                    // Unknown category error.
                                    CategoryEvent.Error(null)
                                }
                            }
                            is SearchEvent.Error -> CategoryEvent.Error(it.error)
                        }
                    }
            }

        // This stream only records the cycling position for reduce. Analytics and navigation for
        // the same intent run in sideEffectsFrom.
        val setClusterCheckMark = intents
            .ofType(CategoryMapIntent.CycleThroughCluster::class.java)
            .map {
                StartCyclingEvent(it.clusterPosition)
            }

        // mergeArray interleaves the four streams, so the order in which values arrive decides the
        // order in which reduce applies them.
        return Observable.mergeArray(locationName, commutePrefs, categories, setClusterCheckMark)
    }

    /**
     * InProgress leaves category and hasError untouched, so an earlier error stays set during a
     * reload until Success clears it. UnfinishedClusterEvent clears cyclingPosition, while
     * FinishedClusterEvent keeps it. Events not matched here return the model unchanged.
     */
    @Suppress("ComplexMethod")
    override fun reduce(model: CategoryMapViewModel, result: Event): CategoryMapViewModel =
        when (result) {
            is LocationNameEvent -> model.copy(name = result.name)
            is CommuteEvent -> model.copy(commute = result.commute)
            is CategoryEvent -> when (result) {
                is CategoryEvent.InProgress -> model.copy(isLoading = true)
                is CategoryEvent.Success -> model.copy(
                    category = result.category,
                    isLoading = false,
                    hasError = false,
                )
                is CategoryEvent.Error -> model.copy(isLoading = false, hasError = true)
            }
            is UnfinishedClusterEvent -> model.copy(
                isGuidanceAfterCycling = false,
                cyclingPosition = null,
            )
            is FinishedClusterEvent -> model.copy(isGuidanceAfterCycling = true)
            is StartCyclingEvent -> model.copy(
                isGuidanceAfterCycling = false,
                cyclingPosition = result.position,
            )
            else -> model
        }

    /**
     * Cycling requires a non-null categoryName; if it is null, requireNotNull throws
     * IllegalArgumentException. Before the first view model exists, the analytics guidance flag
     * falls back to false. The request code is the enum ordinal, so reordering ResultType changes
     * the value sent.
     */
    override fun sideEffectsFrom(
        intents: Observable<CategoryMapIntent>
    ) = CompositeDisposable(
        intents.ofType(CategoryMapIntent.CycleThroughCluster::class.java)
            .doOnNext { cluster ->
                analytics.trackCategoryMapEvent(
                    CategoryMapEvent.VIEW_CLUSTER,
                    cluster.categoryCode,
                    viewModel.value?.isGuidanceAfterCycling ?: false,
                    cluster.rentalIds,
                    cluster.clusterPosition
                )
            }
            .flatMap { cluster ->
                navigator?.navigateToCyclingWithResultCode(
                    searchUuid = null,
                    rentalIds = cluster.rentalIds,
                    categoryCode = cluster.categoryCode,
                    categoryName = requireNotNull(cluster.categoryName),
                    tintColor = cluster.tintColor,
                    source = EventSource.CATEGORY_MAP,
                    requestCode = CategoryMapActivity.ResultType.CATEGORY_RESULT.ordinal
                ) ?: Observable.empty()
            }
            .subscribe {
                // Only RESULT_OK counts as a finished cluster; any other code, such as a cancel,
                // dispatches UnfinishedClusterEvent. When the navigator is null, flatMap gets an
                // empty observable and nothing is dispatched.
                if (it == Activity.RESULT_OK) {
                    dispatchEvent(FinishedClusterEvent)
                } else {
                    dispatchEvent(UnfinishedClusterEvent)
                }
            },
        intents
            .ofType(CategoryMapIntent.ViewMatches::class.java)
            .doOnNext {
                // Leaving for the matches without having cycled is recorded as a BACK button
                // click, not as a category map event.
                analytics.trackButtonClick(ButtonEvent.BACK, EventSource.CATEGORY_MAP)
            }
            .subscribe {
                navigator?.closeActivity()
            },
        intents
            .ofType(CategoryMapIntent.ViewMatchesAfterCycling::class.java)
            .doOnNext { cycling ->
                analytics.trackCategoryMapEvent(
                    CategoryMapEvent.GO_BACK_TO_MATCHES,
                    cycling.categoryCode,
                    viewModel.value?.isGuidanceAfterCycling ?: false
                )
            }
            .subscribe {
                // The close is preceded by a GO_BACK_TO_MATCHES event that carries the current
                // guidance flag.
                navigator?.closeActivity()
            },
        intents
            .ofType(CategoryMapIntent.ViewShortlistAfterCycling::class.java)
            .doOnNext { cycling ->
                analytics.trackCategoryMapEvent(
                    CategoryMapEvent.GO_TO_SHORTLIST,
                    cycling.categoryCode,
                    viewModel.value?.isGuidanceAfterCycling ?: false
                )
            }
            .subscribe {
                // Tracked as GO_TO_SHORTLIST before navigating; unlike the other two exits, this
                // one does not close the activity.
                navigator?.navigateToShortlist()
            }
    )

    /**
     * Internal event to represent a location changed
     */
    private data class LocationNameEvent(val name: String) : Event

    /**
     * Internal event to represent a locations commute preferences
     */
    private data class CommuteEvent(val commute: CommutePrefs) : Event

    /**
     * Internal event to represent a category
     */
    @Suppress("AbstractClassCanBeConcreteClass")
    private sealed class CategoryEvent : Event {
        object InProgress : CategoryEvent()
        data class Success(val category: Category) : CategoryEvent()
        /**
         * A null error marks a category that was missing from an otherwise successful search.
         */
        data class Error(val error: ErrorResponse?) : CategoryEvent()
    }

    /**
     * Unlike the private events, these are dispatched from the cycling side effect and then reset
     * the guidance flag and the cycling position in reduce.
     */
    object UnfinishedClusterEvent : Event

    object FinishedClusterEvent : Event

    /**
     * Carries the clusterPosition of a CycleThroughCluster intent; reduce stores it as
     * cyclingPosition and resets the guidance flag.
     */
    private data class StartCyclingEvent(val position: Coordinates) : Event
}
