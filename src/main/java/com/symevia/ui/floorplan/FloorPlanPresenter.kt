/*
 * Loads one rental's listing and its change history, turns them into ordered sections of unit rows
 * and hands them to the attached FloorPlanView. initialize stores the rentalId and must run before
 * attach, which starts loadListing. loadListing zips the listing stream with the history stream
 * into pairs for onDataLoaded, while separate error streams feed onLoadError and logPandaError.
 * onDataLoaded caches the listing and shows the history sections first, then the bed/bath
 * sections. onShortlistClicked later reads the cached listing to open unit details.
 */
package com.symevia.ui.floorplan

import app.analytics.ScreenSource
import app.extensions.availabilityText
import app.extensions.displayNameText
import app.extensions.significantPriceChanges as priceChanges
import app.extensions.unitPriceChanges as unitPriceChange
import com.symevia.util.Optional as FloorPlanEffect
import app.presenter.ScreenPresenter
import app.resources.getString
import com.symevia.R
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Listing
import com.symevia.data.model.SingleListingHistory
import com.symevia.data.repository.LatestChangesRepositoryInterface
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.floorplan.FloorPlanRow.ViewData
import com.symevia.ui.ldp.LdpPandaSectionLayout.PandaSectionType
import timber.log.Timber
import floorplan.adapter.FloorPlanRowItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

/**
 * Presenter to fetch and display [FloorPlan] data for a given rentalID.
 *
 * [initialize] must always be called
 *
 */
class FloorPlanPresenter(
    private val listingRepository: ListingRepositoryInterface,
    private val latestChangesRepository: LatestChangesRepositoryInterface
) : ScreenPresenter<FloorPlanView>() {

    /**
     * Set only by initialize; attach reads it, so attaching before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rentalId: String
    private var listingHistory: SingleListingHistory? = null

    private var eventSource: ScreenSource? = null
    /**
     * Null until the first successful load; while null, onShortlistClicked shows a generic error
     * instead of unit details.
     */
    private var listing: Listing? = null

    lateinit var appSession: AppSessionInterface

    /**
     * Replaced as a whole on each load, never appended to, so a reload cannot duplicate sections.
     */
    private var sections = emptyList<FloorPlanSectionData>()

    /**
     * The units of one bed/bath group or of one listing history section.
     */
    data class FloorPlanSectionData(
        val bed: Int,
        val bath: Float,
        val unitViewData: List<FloorPlanRow.ViewData>,
        val pandaSectionType: PandaSectionType
    )

    /**
     * This function must be called before handling any interactions
     */
    fun initialize(
        rentalId: String,
        eventSource: ScreenSource
    ) {
        this.rentalId = rentalId
        this.eventSource = eventSource
    }

    /**
     * Each attach subscribes afresh, so the view gets a loading state followed by freshly built
     * sections.
     */
    override fun attach(view: FloorPlanView) {
        super.attach(view)

        loadListing(
            rentalId = rentalId
        )
    }

    override fun release() {
        loadListing(rentalId)
    }

    fun onShortlistClicked(item: FloorPlanRowItem) {

        // A missing listing falls to the run branch, but a missing floor plan does not: return@let
        // yields Unit, which is non-null, so the tap is silently ignored.
        listing?.let { currentListing ->
            if (item.viewData.floorPlan == null) {
                return@let
            }

            // The source is always SHORTLIST_LDP here, whatever eventSource initialize received.
            view?.showUnitDetails(
                listing = currentListing,
                floorPlan = item.viewData.floorPlan,
                selectedUnitId = item.viewData.unitId,
                source = ScreenSource.SHORTLIST_LDP
            )
        } ?: run {
            view?.showMessage(getString(R.string.error_generic))
        }
    }

    /**
     * Groups the available floor plans into one section per distinct bed/bath pair, sorted by bed
     * then bath, each holding that pair's units sorted by ascending price.
     */
    private fun buildSections(listing: Listing) =
        listing.availableUnits
            .map {
                // When a floor plan has no bath of its own, the first unit's bath stands in; for
                // example, bed 2 with bath null and a first unit of 1.5 gives the pair (2, 1.5).
                // With no bath and no units the pair gets -1f and is dropped by the filter below.
                it.bed to (
                    it.bath ?: it.units
                        .firstOrNull()?.bath ?: -1f
                    )
            }
            .filter { it.second != -1f }
            .toSet()
            .sortedWith(
                compareBy(
                    { it.first },
                    { it.second }
                )
            ).map { (bed, bath) ->
                val unitViewData = listing.availableUnits.filter {
                    // This compares the same fallback bath that was used to build the pair.
                    it.bed == bed && (it.bath ?: it.units.firstOrNull()?.bath ?: -1f) == bath
                }.flatMap { floorPlan ->
                    floorPlan.units.map { unit ->
                        val photo = floorPlan.photos?.firstOrNull()
                        // One row per unit, sharing the floor plan's first photo; bathCount comes
                        // from the unit itself, so it can differ from the section's bath, and
                        // priceDifference is 0 because these rows show no price change.
                        ViewData(
                            floorPlan = floorPlan,
                            unitRentalId = unit.unitRentalId,
                            unitId = unit.id,
                            nameText = unit.displayNameText(),
                            availText = unit.availabilityText(),
                            price = unit.price,
                            sqft = unit.sqft,
                            photo = photo,
                            bedCount = bed,
                            bathCount = unit.bath,
                            priceDifference = 0
                        )
                    }
                }
                // A pair whose matching floor plans have no units yields no rows; the section
                // becomes null and filterNotNull removes it.
                if (unitViewData.isNotEmpty()) {
                    FloorPlanSectionData(
                        bed,
                        bath,
                        unitViewData.sortedWith(
                            compareBy { it.price }
                        ),
                        PandaSectionType.STANDARD
                    )
                } else {
                    null
                }
            }.filterNotNull()

    /**
     * Builds the price change and new units sections from the listing history.
     */
    private fun buildHistorySections(listingHistory: SingleListingHistory, listing: Listing) =
        mutableListOf<FloorPlanSectionData>().apply {
            // Both history sections set bed and bath to 0, since each spans units of any size.
            val historyPriceChange =
                listing.priceChanges(listingHistory)
            if (historyPriceChange.isNotEmpty()) {
                add(
                    FloorPlanSectionData(
                        0,
                        0f,
                        historyPriceChange.map { unitPriceChange ->
                            ViewData(
                                floorPlan = listing.availableUnits.firstOrNull {
                                    // Finds the row's floor plan by unit equality; if no available
                                    // floor plan holds the unit, floorPlan stays null and
                                    // onShortlistClicked ignores taps on that row.
                                    it.units.contains(
                                        unitPriceChange.propertyUnit
                                    )
                                },
                                unitRentalId =
                                unitPriceChange.propertyUnit.unitRentalId,
                                unitId = unitPriceChange.propertyUnit.id,
                                nameText =
                                unitPriceChange.propertyUnit.displayNameText(),
                                availText =
                                unitPriceChange.propertyUnit.availabilityText(),
                                price = unitPriceChange.price,
                                sqft = unitPriceChange.propertyUnit.sqft,
                                photo = unitPriceChange.photo,
                                bedCount = unitPriceChange.bed,
                                bathCount = unitPriceChange.bath,
                                priceDifference = unitPriceChange.priceDifference
                            )
                        }.sortedWith(
                            compareBy { it.priceDifference }
                        ),
                        PandaSectionType.PRICE_CHANGE
                    )
                )
            }
            // These rows go to the NEW_UNITS section and are ordered by price, while the section
            // above is ordered by priceDifference.
            val historyNewUnitsChange =
                listing.unitPriceChange(listingHistory)

            if (historyNewUnitsChange.isNotEmpty()) {
                add(
                    FloorPlanSectionData(
                        0,
                        0f,
                        historyNewUnitsChange.map { unitPriceChange ->
                            ViewData(
                                floorPlan = listing.availableUnits.firstOrNull {
                                    it.units.contains(unitPriceChange.propertyUnit)
                                },
                                unitRentalId =
                                unitPriceChange.propertyUnit.unitRentalId,
                                unitId = unitPriceChange.propertyUnit.id,

                                nameText =
                                unitPriceChange.propertyUnit.displayNameText(),
                                availText =
                                unitPriceChange.propertyUnit.availabilityText(),
                                price = unitPriceChange.price,
                                sqft = unitPriceChange.propertyUnit.sqft,
                                photo = unitPriceChange.photo,
                                bedCount = unitPriceChange.bed,
                                bathCount = unitPriceChange.bath,
                                priceDifference = unitPriceChange.priceDifference
                            )
                        }.sortedWith(
                            compareBy { it.price }
                        ),
                        PandaSectionType.NEW_UNITS
                    )
                )
            }
        }

    private fun loadListing(
        rentalId: String
    ) {
        // Each repository call returns a pair of streams: data and errors. Only the data streams
        // are zipped together.
        val (listingObs, listingErrorObs) = listingRepository.listings(listOf(rentalId))
        val (historyObs, historyErrorObs) = latestChangesRepository.fetchLatestChanges(listOf(rentalId))

        // zipWith pairs each listing with the history fetched for it, whichever of the two arrives
        // first. A failed history fetch emits no history, so the listing is paired with an empty
        // one.
        val listingDisposable = listingObs
            .publish()
            .refCount()
            .zipWith(
                historyObs.defaultIfEmpty(SingleListingHistory(rentalId, emptyList())),
                BiFunction { listing: Listing, listingHistory: SingleListingHistory ->
                    Pair(listing, listingHistory)
                }
            )
            .doOnSubscribe { view?.showLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it -> onDataLoaded(it) }
        // Kept in the inherited disposables so the subscription can be disposed with the
        // presenter.
        disposables.add(listingDisposable)

        // Switched to the main thread because onLoadError touches the view.
        val listingErrorDisposable = listingErrorObs
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onLoadError(rentalId, it) }
        disposables.add(listingErrorDisposable)

        // Not moved to the main thread; the handler only logs and never touches the view.
        val historyErrorDisposable = historyErrorObs
            .subscribe { logPandaError(rentalId, it) }
        disposables.add(historyErrorDisposable)
    }

    /**
     * Runs on the main thread, after both the listing and its history (or the empty default) are
     * present.
     */
    private fun onDataLoaded(
        it: Pair<Listing, SingleListingHistory>
    ) {

        val (listing, listingHistory) = it
        listingHistory.let {
            this.listingHistory = listingHistory
            this.listing = listing

            val historySections = buildHistorySections(listingHistory, listing)
            // History sections come before the standard ones, and the view receives them in this
            // order.
            sections = historySections + buildSections(listing)
            view?.showListing(listing)
            view?.showSections(sections)
            // Loading is hidden only on success; the error path does not call hideLoading.
            view?.hideLoading()
        }
    }

    private fun onLoadError(
        rentalId: String,
        error: FloorPlanEffect<ErrorResponse>
    ) {
        view?.let {
            // Shows the server's error text when the optional holds a response with a non-null
            // error, otherwise the generic message.
            val errorText = error.toNullable()?.error ?: getString(R.string.error_generic)
            it.showMessage(errorText)
        }
        // Logged even when no view is attached.
        Timber.e("error while fetching rentalId=$rentalId")
    }

    private fun logPandaError(
        rentalId: String,
        error: FloorPlanEffect<ErrorResponse>
    ) {
        // Logs only the rentalId; a failed history fetch shows nothing to the user.
        Timber.e("error while fetching PandA for rentalId=$rentalId")
    }
}
