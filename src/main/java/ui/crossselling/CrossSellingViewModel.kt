/*
 * Builds the cross-selling cards shown beside a hosting listing and handles clicks on them.
 * Successful search and interest events are combined into up to three rental ids. Each non-empty
 * id list triggers a paired fetch of listings and highlights, and the results are mapped into
 * CrossSellingProperty values. The result is a StateFlow that starts empty and subscribes upstream
 * on its first collector. The click methods forward to the navigator and the event tracker.
 */
package ui.crossselling

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asFlow
import analytics.EventTracker
import analytics.InteractionAction
import analytics.ObjectType
import app.analytics.ScreenSource
import app.extensions.formatCurrency
import app.format.DateFormatter
import app.format.FeeTransparencyParser
import app.ui.common.AppColors
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.symevia.data.api.HighlightsApiInterface
import com.symevia.data.api.HighlightsEvent
import com.symevia.data.api.SearchEvent
import com.symevia.data.model.CrossSellingProperty
import com.symevia.data.model.Interest
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestsEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.ListingsEvent
import com.symevia.data.repository.SearchRepositoryInterface

/**
 * searchRepo is a plain constructor parameter, used only while building crossSellingState; the
 * other dependencies are kept as properties.
 */
class CrossSellingViewModel(
    searchRepo: SearchRepositoryInterface,
    private val listingRepo: ListingRepositoryInterface,
    private val interestRepo: InterestRepositoryInterface,
    private val highlightsApi: HighlightsApiInterface,
    private val feeTransparencyUtil: FeeTransparencyParser,
    private val analytics: EventTracker,
    private val requiredData: CrossSellingRequiredData,
) : ViewModel() {

    /**
     * Read once at construction, so later changes to requiredData are not seen.
     */
    private val excludedRentalIds = requiredData.excludedRentalIds
    /**
     * Captured once, like excludedRentalIds; both navigation methods go through it.
     */
    private val navigator = requiredData.navigator
    /**
     * The hosting listing drives the management-company filter, becomes hostingRentalId on every
     * card and is the listing reported in click analytics.
     */
    private val sourceListing = requiredData.hostingListing

    /**
     * combineLatest emits once both repositories have produced a Success, and again on each later
     * Success from either, so every new search or interest update recomputes the ids. Non-Success
     * events are dropped, so loading or error events never replace the current list.
     * SharingStarted.Lazily keeps the chain running until viewModelScope is cancelled.
     */
    private val crossSellingState: StateFlow<List<CrossSellingProperty>> =
                Observables
                    .combineLatest(
                        searchRepo
                            .observable()
                            .filter { event -> event is SearchEvent.Success }
                            .map { event -> event as SearchEvent.Success },
                        interestRepo
                            .observable()
                            .filter { event -> event is InterestsEvent.Success }
                            .map { event -> event as InterestsEvent.Success },
                    )
                    .map { (searchEvent, interestEvent) ->
                        // Up to three other R1 listings of the same management company, highest score first
                        val rentalIdList =
                            searchEvent
                                .categories
                                .asSequence()
                                .filter { category ->
                                    category.code == "R1"
                                }.flatMap { category ->
                                    category.listings
                                }.filter { listing ->
                                    listing.rentalId !in excludedRentalIds
                                }.filter { listing ->
                                    listing.pmcId == sourceListing.managementCompanyId
                                }.filter { listing ->
                                    val interest = interestRepo.interestForRentalId(listing.rentalId)
                                    // A listing with no interest record gives null and passes;
                                    // only an explicit NO_INTEREST removes it, letting the
                                    // next-highest score take its slot among the three.
                                    interest?.state != Interest.State.NO_INTEREST
                                }.sortedWith { a, b ->
                                    compareValues(b.score, a.score)
                                }
                                .take(3)
                                .map { listing ->
                                    listing.rentalId
                                }.toList()

                        // Interests travel with the ids so each card can show its interest state.
                        // Empty id lists are filtered out, so the StateFlow keeps its previous
                        // value. switchMap abandons a zip still in flight when newer ids arrive,
                        // and zip pairs the n-th listings Success with the n-th highlights
                        // Success.
                        rentalIdList to interestEvent.interests
                    }.filter { (rentalIdList, _) ->
                        rentalIdList.isNotEmpty()
                    }.switchMap { (rentalIds, interests) ->
                        Observable
                            .zip(
                                listingRepo
                                    .fetchListings(rentalIds)
                                    .filter { event -> event is ListingsEvent.Success }
                                    .map { event -> event as ListingsEvent.Success },
                                highlightsApi
                                    .highlights(rentalIds)
                                    .filter { event -> event is HighlightsEvent.Success }
                                    .map { event -> event as HighlightsEvent.Success },
                                { listingsEvent, highlightsEvent ->
                                    Triple(
                                        listingsEvent.listings,
                                        highlightsEvent.highlights,
                                        interests,
                                    )
                                },
                            )
                    }.map { (listings, highlights, interests) ->
                        val bestUnits =
                            highlights
                                .associateBy { highlight ->
                                    highlight.rentalId
                                }.mapValues { (_, highlight) ->
                                    highlight.bestUnit
                                }

                        // One card per fetched listing, in the fetch result's order rather than by
                        // score. With duplicate highlights for a rentalId, associateBy keeps the
                        // last; a listing without one gets a null unit, so price is null and
                        // getUnit receives a null id.
                        listings.map { listing ->
                            val unit = bestUnits[listing.rentalId]
                            // The display price comes from the highlighted unit, while base price,
                            // total price and lease length come from the listing's unit matched by
                            // that id.
                            val bestUnit = listing.getUnit(unit?.id)
                            // interest is the state of the first matching entry in the interest
                            // event, or null when there is none. Fee transparency holds when the
                            // listing's state is among the parser's state names.
                            CrossSellingProperty(
                                rentalId = listing.rentalId,
                                hostingRentalId = sourceListing.rentalId,
                                name = listing.displayName,
                                price = unit?.price?.formatCurrency(listing.getShowPlusWithPrice()),
                                participatesInFeeTransparency = listing.state in feeTransparencyUtil.getStateNames(),
                                basePrice = bestUnit?.basePrice,
                                totalPrice = bestUnit?.totalPrice,
                                leaseLength = bestUnit?.leaseLength,
                                photo = listing.photos.firstOrNull(),
                                interest =
                                    interests
                                        .firstOrNull { _interest ->
                                            listing.rentalId == _interest.rentalId
                                        }?.state,
                                available =
                                    DateFormatter.getAvailability(
                                        unit?.dateAvailable,
                                        true,
                                    ),
                                availableCardColor =
                                    when (
                                        DateFormatter.isDatePast(
                                            unit?.dateAvailable,
                                        )
                                    ) {
                                        // isDatePast returns a nullable Boolean: true picks
                                        // palette9, false palette39 and null palette68. Because
                                        // all three cases are covered, the when needs no else
                                        // branch.
                                        true -> AppColors.palette9
                                        false -> AppColors.palette39
                                        null -> AppColors.palette68
                                    },
                            )
                        }
                    }
            .asFlow()
            .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            emptyList(),
        )

    /**
     * Read-only view for the UI; its first collector starts the shared chain.
     */
    val crossSellingProperties: StateFlow<List<CrossSellingProperty>>
        get() = crossSellingState

    /**
     * Opens the cycling list seeded with only the clicked rental id, under a fixed category code
     * and name and with no search uuid.
     */
    fun onSeeMoreClicked(
        rentalId: String,
        shouldShowFeeTransparencyUi: Boolean,
    ) {
        navigator.openCyclingList(
            searchUuid = null,
            rentalIds =
                listOf(rentalId),
            categoryCode = "Fe-crossSellingProperties",
            categoryName = "See more properties",
            shouldShowFeeTransparencyUi = shouldShowFeeTransparencyUi,
        )
    }

    /**
     * The source screen is always SHORTLIST_LIST whatever the caller; sourceRentalId is passed
     * through unchanged.
     */
    fun navigateToRental(
        targetRentalId: String,
        sourceRentalId: String,
    ) {
        navigator.openListingFromSource(
            targetRentalId = targetRentalId,
            source = ScreenSource.SHORTLIST_LIST,
            sourceRentalId = sourceRentalId,
        )
    }

    /**
     * Reports the click against the hosting listing; the clicked card's rentalId is carried only
     * in metadata, as sibling_rental_id.
     */
    fun trackPropertyClick(property: CrossSellingProperty) {
        // The unnamed null sits between objectLabel and action, so argument order matters.
        // Placement and source are constant for every card.
        analytics.trackCrossSellingInteraction(
            interActionObject = ObjectType.CARD,
            objectLabel = property.name,
            null,
            action = InteractionAction.CLICK,
            listing = sourceListing,
            metadata =
                mapOf(
                    "sibling_rental_id" to property.rentalId,
                    "placement" to "shortlist_ldp",
                    "source" to "cross_selling",
                ),
        )
    }
}
