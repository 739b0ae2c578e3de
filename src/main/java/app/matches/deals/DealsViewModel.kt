package app.matches.deals

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.symevia.data.api.HighlightsApiInterface
import com.symevia.data.api.HighlightsEvent
import com.symevia.data.api.RentSpecialParam
import com.symevia.data.model.BestUnit
import com.symevia.data.model.Highlight
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.ListingsEvent
import com.symevia.data.repository.RentSpecialRepositoryInterface
import com.symevia.data.repository.RentSpecialsEvent
import app.ui.common.LoadState
import ui.matches.DealsWithInterests

/**
 * Manages and organizes Deals Data.
 */
class DealsViewModel(
    private val highlightsApi: HighlightsApiInterface,
    private val listingRepository: ListingRepositoryInterface,
    private val rentSpecialRepository: RentSpecialRepositoryInterface,
) : ViewModel() {
    /**
     * Represents the status of deals calls for image, pricing, etc.
     * Observe this variable to know when all data has finished loading
     */
    val status: MutableLiveData<LoadState> by lazy { createStatus() }

    /**
     * List of Deals ready for display
     */
    val deals: MutableLiveData<List<DealsData>> by lazy { createDeals() }

    /**
     * Fee transparency flag, starts as false
     */
    private val feeTransparencyEnabled: MutableLiveData<Boolean> by lazy {
        createFeeTransparency()
    }

    /**
     * Forwards the onClick event of a Deal.
     */
    var onDealClicked: (rentalId: String) -> Unit = ::onDealClickedDefault
        /**
         * Only loadDeals replaces the handler; until then clicks go to a no-op.
         */
        private set

    /**
     * List of work we haven't completed yet
     */
    private val pendingSections: MutableSet<DealsTab> =
        mutableSetOf(
            DealsTab.HIGHLIGHTS,
            DealsTab.LISTING,
            DealsTab.SPECIALS,
        )

    /**
     * Collect Disposable Rx Subscriptions
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * ListingID of Data we are currently loading
     */
    private var rentalIds: List<String> = listOf()

    /**
     * Current interest state status data
     */
    private var interestStates: Map<String, Interest.State?> = mapOf()

    /**
     * Data we waiting on the API to finish fetching
     */
    private var bestUnits: Map<String, BestUnit?> = mapOf()
    private var listings: Map<String, Listing?> = mapOf()
    private var rentSpecials: Map<String, RentSpecialsWithNER?> = mapOf()

    /**
     * Determines if Price Transparency UI should be visible.
     */
    private var shouldShowPriceTransparencyUi: Boolean = false

    /**
     * The subscription handle is returned so loadDeals can collect it.
     */
    private fun subscribeHighlights(rentalIds: List<String>): Disposable =
        highlightsApi
            .highlights(rentalIds)
            // The highlights arrive on the io thread; the LiveData below is set on the main one.
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event: HighlightsEvent ->
                handleHighlightsEvent(event)
            }

    private fun handleHighlightsEvent(event: HighlightsEvent) {
        when (event) {
            is HighlightsEvent.Success -> {
                // With duplicate rentalIds, associate keeps the last highlight.
                val highlights: List<Highlight> = event.highlights
                // Get the best unit per deal.
                this.bestUnits =
                    highlights.associate { highlight: Highlight ->
                        highlight.rentalId to highlight.bestUnit
                    }

                // SPECIALS is still pending here, so this only sets status to LOADING and does not
                // build deals yet.
                markSectionLoaded(DealsTab.HIGHLIGHTS)

                // Now that we have the best unit prices, we can fetch rent specials discounts.
                val rentalIdsToPrices: Map<String, Int?> =
                    highlights
                        .associate { highlight: Highlight ->
                            highlight.rentalId to
                                highlight.bestUnit?.price
                        }
                // Specials are fetched only after highlights succeed, since each request carries
                // the best unit's price. That price is null when a rental has no best unit.
                disposables.add(subscribeSpecials(rentalIdsToPrices))
            }
            is HighlightsEvent.Error -> {
                Timber.w("Error getting highlights: ${event.error}")
                // Specials are never requested after a highlights error, so SPECIALS is cleared
                // here too. Otherwise pendingSections would never empty.
                markSectionLoaded(DealsTab.HIGHLIGHTS)
                markSectionLoaded(DealsTab.SPECIALS)
                // Set after markSectionLoaded, which would otherwise overwrite ERROR with LOADING
                // or SUCCESS.
                status.value = LoadState.ERROR
            }
            HighlightsEvent.InProgress -> Unit
        }
    }

    private fun subscribeListings(rentalIds: List<String>): Disposable =
        listingRepository.fetchListings(rentalIds).subscribe { event: ListingsEvent ->
            handleListingsEvent(event)
        }

    private fun handleListingsEvent(event: ListingsEvent) {
        when (event) {
            is ListingsEvent.Success -> {
                val listings: List<Listing> = event.listings
                // Keyed by rentalId so markSectionLoaded can look listings up by the ids from
                // loadDeals.
                this.listings = listings.associateBy { it.rentalId }
                markSectionLoaded(DealsTab.LISTING)
            }
            is ListingsEvent.Error -> {
                Timber.w("Error getting listings: ${event.error}")
                markSectionLoaded(DealsTab.LISTING)
                // Same ordering as the highlights error, so ERROR is the final value.
                status.value = LoadState.ERROR
            }
            ListingsEvent.InProgress -> Unit
        }
    }

    private fun subscribeSpecials(rentalIdsToPrices: Map<String, Int?>): Disposable {
        val params: List<RentSpecialParam> =
            rentalIdsToPrices.map {
                RentSpecialParam(it.key, it.value)
            }
        return rentSpecialRepository.fetchSpecials(params).subscribe { event: RentSpecialsEvent ->
            handleSpecialsEvent(event)
        }
    }

    private fun handleSpecialsEvent(event: RentSpecialsEvent) {
        when (event) {
            is RentSpecialsEvent.Success -> {
                // Keyed by the string id to match the rentalIds keys.
                this.rentSpecials = event.rentSpecials.associateBy { it.rentalIdString }
                markSectionLoaded(DealsTab.SPECIALS)
            }
            is RentSpecialsEvent.Error -> {
                Timber.w("Error getting specials: ${event.error}")
                markSectionLoaded(DealsTab.SPECIALS)
                status.value = LoadState.ERROR
            }
            RentSpecialsEvent.InProgress -> Unit
        }
    }

    /**
     * Starts as LOADING, so observers see loading before any request answers.
     */
    private fun createStatus(): MutableLiveData<LoadState> =
        MutableLiveData(
            LoadState.LOADING,
        )

    private fun createDeals(): MutableLiveData<List<DealsData>> =
        MutableLiveData()

    private fun createFeeTransparency(): MutableLiveData<Boolean> =
        MutableLiveData(false)

    private fun onDealClickedDefault(rentalId: String) {}

    /**
     * Marks a section as loaded and, once all sections are loaded, creates the Deals for display
     */
    private fun markSectionLoaded(section: DealsTab) {
        // Removing an already loaded section has no effect, so a repeated event cannot finish
        // loading early.
        pendingSections.remove(section)

        // Any pending section keeps status at LOADING, which overrides an earlier ERROR.
        if (pendingSections.isNotEmpty()) {
            status.value = LoadState.LOADING
            return
        }

        // We are finished with our data.  Re-organize our data and notify the UI
        deals.value =
            rentalIds.mapNotNull { rentalId: String ->
                createDealData(
                    rentalId = rentalId,
                    listing = listings[rentalId],
                    rentSpecials = rentSpecials[rentalId],
                    bestUnit = bestUnits[rentalId],
                    interestState = interestStates[rentalId],
                    shouldShowFeeTransparencyUi = shouldShowPriceTransparencyUi,
                )
            }

        status.value = LoadState.SUCCESS
    }

    /**
     * Entry point for loading the given Deals
     */
    fun loadDeals(
        deals: List<DealsWithInterests>,
        shouldShouldPriceTransparencyUi: Boolean,
        onDealClicked: (rentalId: String) -> Unit,
    ) {
        // Set before subscribing, because the callbacks read rentalIds and interestStates when
        // building deals.
        this.rentalIds = deals.map { it.rentalId }
        this.interestStates = deals.associate { it.rentalId to it.interest }
        this.onDealClicked = onDealClicked

        // Highlights and listings load in parallel; specials start later from the highlights
        // callback.
        disposables.addAll(
            subscribeHighlights(rentalIds),
            subscribeListings(rentalIds),
        )

        this.shouldShowPriceTransparencyUi = shouldShouldPriceTransparencyUi
    }
}
