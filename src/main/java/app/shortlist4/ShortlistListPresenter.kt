/*
 * Builds the shortlist rows by fetching tour-booking availability and the latest change history
 * for the given interests, then joining both with the interests and rent specials by rentalId.
 * loadShortlist stores its inputs, zips the two fetches into ShortlistItemDetails and passes them
 * to the view, showing loading while the work runs. Errors from either fetch appear as view
 * messages. release reruns loadShortlist with the stored inputs, so a load must come first.
 */
package app.shortlist4

import com.symevia.R
import com.symevia.util.Optional
import app.home.TabSelectionListener
import timber.log.Timber
import app.presenter.ScreenPresenter
import app.resources.getString
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.InterestWithListingHighlights
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.data.model.SingleListingHistory
import com.symevia.data.repository.FetchPropertiesEvent
import com.symevia.data.repository.LatestChangesRepositoryInterface
import com.symevia.data.repository.DalleNixRepositoryInterface
import com.symevia.ui.common.TabHostListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class ShortlistListPresenter(
    private val latestChangesRepository: LatestChangesRepositoryInterface,
    private val dalleNixRepository: DalleNixRepositoryInterface,
    private val experimentsManager: ExperimentsManagerInterface
) : ScreenPresenter<ShortlistView>(), TabHostListener {

    /**
     * Both are set by loadShortlist; calling release before any load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var interests: List<InterestWithListingHighlights>
    lateinit var specials: List<RentSpecialsWithNER>

    /**
     * The tab host argument is ignored, and binding only asks the view to refresh.
     */
    override fun bindTabHost(tabHostView: TabSelectionListener) {
        view?.refresh()
    }

    override fun release() {
        loadShortlist(interests, specials)
    }

    private fun fetchLatestHistory(interests: List<InterestWithListingHighlights>): Observable<SingleListingHistory> {
        val rentalIds = interests.map { it.interest.rentalId }
        val response =
            latestChangesRepository.fetchLatestChanges(rentalIds)
        // The repository returns a pair whose first element is the history stream and whose second
        // is an error stream; each error emission becomes a view message.
        val disposable = response.second.subscribe { response ->
            onHistoryError(response)
        }
        disposables.add(disposable)
        return response.first
    }

    private fun onHistoryError(response: Optional<ErrorResponse>) {
        // Uses the response's error text when present and otherwise the generic message; the log
        // line still runs when no view is attached.
        view?.let { view ->
            val errorString =
                response.toNullable()?.error ?: getString(R.string.error_generic)
            view.showMessage(errorString)
        }
        Timber.e("error while fetching history")
    }

    fun loadShortlist(
        interests: List<InterestWithListingHighlights>,
        specials: List<RentSpecialsWithNER>
    ) {
        this.interests = interests
        this.specials = specials

        // With no interests, nothing is fetched and showShortlist is never called, so only the
        // loading indicator is cleared.
        if (interests.isEmpty()) {
            view?.hideLoading()
            return
        }

        // Fetch tour booking data
        val propertiesObservable = dalleNixRepository
            .fetchProperties(interests.map { it.listing.rentalId })
            .observeOn(AndroidSchedulers.mainThread())
            .map { mapFetchEvent(it) }

        // Fetch latest change history
        val historyObservables = fetchLatestHistory(interests)
            .toList()
            .toObservable()

        // Combine data together
        val subscription = Observable
            .zip(
                propertiesObservable,
                historyObservables,
                BiFunction<Set<String>, List<SingleListingHistory>, List<ShortlistItemDetails>> { dalleNixProperties, pandas ->
                    buildShortlistItems(
                        interests,
                        specials,
                        dalleNixProperties,
                        pandas
                    )
                })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading(it)
            }
            .subscribe {
                // toList makes the history side emit one list after completion, so zip produces at
                // most one result, paired with the first properties event, even when that is the
                // empty set from InProgress or Error.
                onShortlistLoaded(it)
            }
        disposables.add(subscription)
    }

    private fun buildShortlistItems(
        interests: List<InterestWithListingHighlights>,
        specials: List<RentSpecialsWithNER>,
        dalleNixProperties: Set<String>,
        pandas: List<SingleListingHistory>
    ): List<ShortlistItemDetails> {
        return interests.map {
            val interest = it.interest
            val listing = it.listing
            // History, bestUnit and special are matched by rentalId and are null when nothing
            // matches; bestUnit comes from the first interest with that rentalId.
            val history = pandas.find { it.rentalId == listing.rentalId }
            val bestUnit =
                interests.firstOrNull { highlight -> highlight.listing.rentalId == listing.rentalId }?.highlights?.bestUnit
            val ner = specials.find { it.rentalIdString == listing.rentalId }

            // Example: with the set {A}, listing A gets "Schedule a tour" and listing B gets
            // "Request a tour".
            val dalleNixCTAText =
                if (dalleNixProperties.contains(it.listing.rentalId))
                    "Schedule a tour"
                else
                    "Request a tour"
            ShortlistItemDetails(
                interest = interest,
                listing = listing,
                listingHistory = history,
                bestUnit = bestUnit,
                special = ner,
                tourCTAText = dalleNixCTAText
            )
        }
    }

    /**
     * This runs on the main thread because observeOn comes before map, so it can call the view. A
     * property counts as bookable only when its value is non-null.
     */
    private fun mapFetchEvent(event: FetchPropertiesEvent): Set<String> {
        return when (event) {
            is FetchPropertiesEvent.Success -> {
                event.properties.filterValues { it != null }.keys
            }

            is FetchPropertiesEvent.Error -> {
                view?.let { view ->
                    val errorString =
                        event.error?.error ?: getString(R.string.error_generic)
                    view.showMessage(errorString)
                }
                setOf()
            }

            FetchPropertiesEvent.InProgress -> {
                view?.showLoading()
                setOf()
            }
        }
    }

    private fun showLoading(it: Disposable) {
        view?.showLoading()
    }

    private fun onShortlistLoaded(interests: List<ShortlistItemDetails>) {
        view?.showShortlist(interests)
        view?.hideLoading()
    }
}
