/*
 * Keeps an ordered list of rental properties that starts as placeholders and fills in each entry
 * once its listing and highlight data arrive. The caller sets the order with updateRentalIds and
 * asks for visible indexes with requestFetch. Those indexes go through a shared flow into one
 * collector, started in init, which fetches only the entries still marked as placeholders. The
 * results are merged back into the same state flow that the UI observes through properties.
 */
package ralnolin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extensions.formatCurrency
import app.format.FeeTransparencyParser
import com.symevia.data.api.HighlightsApiInterface
import com.symevia.data.api.HighlightsEvent
import com.symevia.data.model.NegativeInterestProperty
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.ListingsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class NegativeInterestViewModel(
    private val listingRepo: ListingRepositoryInterface,
    private val highlightsApi: HighlightsApiInterface,
    private val feeTransparencyUtil: FeeTransparencyParser,
) : ViewModel() {
    private var rentalIds = listOf<String>()
    /**
     * Starts as an empty list, because rentalIds is empty at construction.
     */
    private val mutableProperties =
        MutableStateFlow<List<NegativeInterestProperty>>(rentalIds.map { NegativeInterestProperty.Placeholder(it) })
    val properties: StateFlow<List<NegativeInterestProperty>> = mutableProperties

    /**
     * Emits sets of indexes representing negative interest properties, whose values should be fetched
     * from the API.
     */
    private val fetchRequests = MutableSharedFlow<Set<Int>>(extraBufferCapacity = 1)

    private fun startCollectingFetchRequests(scope: CoroutineScope) {
        scope.launch {
            // A burst of requests within 50 ms keeps only the last set, not their union. For
            // example, {0,1} followed 20 ms later by {2,3} fetches only {2,3}.
            fetchRequests
                .debounce(50)
                .map { indices ->
                    indices.mapNotNull {
                        (mutableProperties.value.getOrNull(it) as? NegativeInterestProperty.Placeholder)
                            ?.rentalId
                    }
                }
                .filter { it.isNotEmpty() }
                .flatMapLatest { rentalIds ->
                    combine(
                        listingRepo.fetchListings(rentalIds).asFlow(),
                        highlightsApi.highlights(rentalIds).asFlow(),
                    ) { listingsEvent, highlightsEvent ->
                        if (listingsEvent is ListingsEvent.Success && highlightsEvent is HighlightsEvent.Success) {
                            // combine emits each time either source emits, so this runs for every
                            // pair of latest events, not just once.
                            val listings = listingsEvent.listings
                            val highlights = highlightsEvent.highlights

                            // If a rental id appears more than once in highlights, associate keeps
                            // the last one.
                            val bestUnits = highlights.associate { it.rentalId to it.bestUnit }

                            listings.map { listing ->
                                val extractFees =
                                    feeTransparencyUtil.getStateNames().contains(listing.state)
                                val bestUnit = bestUnits[listing.rentalId]
                                val bestUnitPrice = listing.getUnit(bestUnit?.id)
                                // A missing unit or price is shown as a formatted zero.
                                // shouldShowPrice below is what hides it.
                                val priceDescription = (bestUnitPrice?.price ?: 0).formatCurrency()
                                val basePrice = bestUnitPrice?.basePrice ?: 0
                                val totalPrice = bestUnitPrice?.totalPrice
                                val leaseLength = bestUnitPrice?.leaseLength
                                NegativeInterestProperty.LoadedProperty(
                                    rentalId = listing.rentalId,
                                    photo = listing.firstPhoto.firstOrNull(),
                                    name = listing.displayName,
                                    price = priceDescription,
                                    basePrice = basePrice,
                                    totalPrice = totalPrice,
                                    leaseLength = leaseLength,
                                    address = listing.streetAddress,
                                    phoneNumber = listing.phoneNumber,
                                    hasNurtureSms = listing.hasNurtureSMS,
                                    shouldShowFeeTransparencyUi = extractFees,
                                    // A missing showPrice flag counts as showing the price
                                    shouldShowPrice = listing.showPrice != false && bestUnitPrice != null,
                                )
                            }
                        } else {
                            // A failed or still-loading pair yields an empty list, which leaves
                            // every placeholder as it is.
                            listOf()
                        }
                    }.flowOn(Dispatchers.Default)
                }
                .collectLatest { loadedProperties ->
                    mutableProperties.value = mutableProperties.value.map { property ->
                        if (property is NegativeInterestProperty.Placeholder) {
                            // Results are matched by rentalId, not by index, so they still land
                            // correctly if the list was reordered while the fetch ran.
                            val fetched = loadedProperties.find { it.rentalId == property.rentalId }
                            fetched ?: property
                        } else {
                            // Entries that are already loaded are never overwritten by later
                            // results.
                            property
                        }
                    }
                }
        }
    }

    /**
     * Emits sets of indexes of negative interest properties that should be fetched.
     *
     * Can be called often, supports debouncing.
     */
    fun requestFetch(indices: Set<Int>) {
        // This never suspends. If a collector is active and the one-slot buffer is full, the set
        // is not emitted and the call returns false.
        fetchRequests.tryEmit(indices)
    }

    init {
        // This must follow the fetchRequests declaration. viewModelScope starts the coroutine on
        // the main thread immediately, so it reads that field during construction.
        startCollectingFetchRequests(viewModelScope)
    }

    fun updateRentalIds(newRentalIds: List<String>) {
        // This compares list contents, so passing an equal list keeps the current state and any
        // in-progress loads.
        if (newRentalIds != rentalIds) {
            rentalIds = newRentalIds
            mutableProperties.value = newRentalIds.map { rentalId ->
                // Find any loaded properties. This allows for `rentalId` to be added or removed
                // from the list arbitrarily without fetching the data again, if possible.
                val loaded = mutableProperties.value.find {
                    it is NegativeInterestProperty.LoadedProperty && it.rentalId == rentalId
                }
                // Only loaded entries are carried over, so ids that are removed lose their data,
                // and re-added ids become placeholders until they are fetched again.
                loaded ?: NegativeInterestProperty.Placeholder(rentalId)
            }
        }
    }
}
