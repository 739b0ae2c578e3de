/*
 * Loads a unit's fees once at construction, groups them by category and then by obligation, and
 * derives monthly and non-monthly totals for the price calculator summary. The fetched map lives
 * in feesByCategory. includedFees, monthlyFees, nonMonthlyFees, feeTotals and totalPrice are
 * LiveData transformations chained off it. Each user edit (resetFees, setFeeChecked, setFeeIndex)
 * only replaces that map, and observed totals recompute from it. Disclaimer lists from the
 * required data are exposed per category in summaryByCategory, independent of the fetch. The
 * RxJava subscription is kept in a CompositeDisposable that onCleared disposes.
 */
package app.pricecalculator

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import analytics.AnalyticsEvent
import analytics.PriceCalculatorVariant as ComponentType
import analytics.EventTracker
import timber.log.Timber
import app.ui.common.LoadState
import app.extensions.formatCurrency
import com.symevia.data.api.PricingTransparencyApiInterface
import com.symevia.data.api.PricingTransparencyEvent
import com.symevia.data.model.Fee

class FeeSummaryViewModel(
    private val api: PricingTransparencyApiInterface,
    private val analytics: EventTracker,
    private val requiredData: PriceCalculatorRequiredData,
) : ViewModel() {
    /**
     * Holds the fetch subscription so onCleared can dispose it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each disclaimer list may be null; summaryByCategory substitutes an empty list for each one.
     */
    private val petFees = requiredData.petDisclaimers
    private val parkingFees = requiredData.parkingDisclaimers
    private var otherFees = requiredData.otherSectionDisclaimers
    private val utilitiesFees = requiredData.calculatorUtilitiesDisclaimers
    private val amenitiesFees = requiredData.calculatorAmenitiesDisclaimers
    private val storageFees = requiredData.calculatorStorageDisclaimers
    private val moveInFees = requiredData.calculatorMoveInDisclaimers
    private val moveOutFees = requiredData.calculatorMoveOutDisclaimers

    /**
     * Starts as LOADING; the fetch callback later posts SUCCESS, ERROR or LOADING.
     */
    val loadingState = MutableLiveData<LoadState>(LoadState.LOADING)

    val monthlyRent = requiredData.unitPrice

    /**
     * True unless the required data opts this listing out of the price calculator.
     */
    val feesEnabled = !requiredData.optOutFromPriceCalculator

    /**
     * Fixes the order in which groupByCategory scans categories and so the insertion order of its
     * map; a fee whose category is not listed here is dropped.
     */
    private val categories = listOf(
        Fee.Category.MOVE_IN,
        Fee.Category.MOVE_OUT,
        Fee.Category.UTILITIES,
        Fee.Category.PARKING,
        Fee.Category.PETS,
        Fee.Category.STORAGE,
        Fee.Category.AMENITIES,
        Fee.Category.OTHER,
    )

    /**
     * Built once from constructor data and never updated afterwards.
     */
    val summaryByCategory = mapOf(
        Fee.Category.MOVE_IN to (moveInFees ?: emptyList()),
        Fee.Category.MOVE_OUT to (moveOutFees ?: emptyList()),
        Fee.Category.UTILITIES to (utilitiesFees ?: emptyList()),
        Fee.Category.PARKING to (parkingFees ?: emptyList()),
        Fee.Category.PETS to (petFees ?: emptyList()),
        Fee.Category.STORAGE to (storageFees ?: emptyList()),
        Fee.Category.AMENITIES to (amenitiesFees ?: emptyList()),
        Fee.Category.OTHER to (otherFees ?: emptyList()),
    )

    /**
     * Stays null until the first successful fetch posts a value; edits afterwards assign value
     * directly, which LiveData requires on the main thread.
     */
    val feesByCategory = MutableLiveData<Map<Fee.Category, FeesByObligation>>()

    /**
     * Property initializers and init blocks run in declaration order. The fetch therefore starts
     * only after categories and feesByCategory above, which the fetch callback reads, are set.
     */
    init {
        loadFees(
            rentalId = requiredData.rentalId,
            unitId = requiredData.unitId,
        )
    }

    /**
     * Flattens every category and obligation bucket into one list, keeping variable fees and fees
     * whose minimum selected amount is positive; a fixed fee with minAmount 0.0 is left out of
     * both summaries.
     */
    private val includedFees: LiveData<List<Fee>> =
        feesByCategory.map { feesByObligation ->
            feesByObligation.values.flatMap {
                it.feeMap.values.flatten()
            }
                .filter { it.isVariable || it.selectedAmount.minAmount > 0.0 }
        }

    private val monthlyFrequencies = setOf(Fee.Frequency.PER_MONTH)

    /**
     * A fee whose frequency is null or in neither set appears in neither the monthly nor the
     * non-monthly list.
     */
    private val otherFrequencies = setOf(
        Fee.Frequency.ONE_TIME,
        Fee.Frequency.PER_QUARTER,
        Fee.Frequency.PER_YEAR,
    )

    val monthlyFees = includedFees.map { fees ->
        fees.filter {
            it.shouldIncludeInSummary() && monthlyFrequencies.contains(it.frequency?.value)
        }
    }

    val nonMonthlyFees = includedFees.map { fees ->
        fees.filter {
            it.shouldIncludeInSummary() && otherFrequencies.contains(it.frequency?.value)
        }
    }

    // Monthly total (rent included) paired with the total of non-monthly fees
    private val feeTotals = MediatorLiveData<Pair<Double, Double>?>().also { resultLive ->
        var monthly: List<Fee>? = null
        // Both lists start null and are filled as each source emits, so updateTotals can run
        // before the other source has delivered anything.
        var nonMonthly: List<Fee>? = null

        fun updateTotals() {
            // A null pair is read by totalPrice as (0.0, 0.0).
            if (monthly.isNullOrEmpty() && nonMonthly.isNullOrEmpty()) {
                resultLive.value = null
                return
            }
            // Rent is added to the monthly side only: rent 1500 with monthly fees of 50 and 25 and
            // a one-time fee of 200 gives (1575.0, 200.0).
            val monthlyTotal = requiredData.unitPrice +
                (monthly?.sumOf { it.selectedAmount.amountForTotal } ?: 0.0)
            val nonMonthlyTotal = nonMonthly?.sumOf { it.selectedAmount.amountForTotal } ?: 0.0
            resultLive.value = monthlyTotal to nonMonthlyTotal
        }

        // The mediator observes its sources only while it has an active observer, so totals update
        // only while totalPrice is observed.
        resultLive.addSource(monthlyFees, Observer {
            monthly = it
            updateTotals()
        })

        resultLive.addSource(nonMonthlyFees, Observer {
            nonMonthly = it
            updateTotals()
        })
    }

    val totalPrice = feeTotals.map { totals ->
        val (monthlyTotal, nonMonthlyTotal) = totals ?: (0.0 to 0.0)
        // A zero monthly total shows rent with a fees note and no breakdown, as when no fees are
        // included; otherwise the full total, the rent and the non-monthly total are passed on.
        if (monthlyTotal == 0.0) {
            FeesSummary(requiredData.unitPrice.toDouble().formatCurrency() + " (+ fees)", null, null)
        } else {
            FeesSummary("Total price " + monthlyTotal.formatCurrency(), requiredData.unitPrice, nonMonthlyTotal)
        }
    }

    /**
     * Seeds one empty bucket per Obligation entry so every key is present even when empty, then
     * adds each fee to its bucket and freezes the lists; a fee whose obligation value has no
     * bucket is dropped.
     */
    private fun groupByObligation(fees: List<Fee>) = FeesByObligation(
        Fee.Obligation.entries.associateWith { mutableListOf<Fee>() }
            .also { map -> fees.forEach { fee -> map[fee.obligation.value]?.add(fee) } }
            .mapValues { it.value.toList() },
    )

    private fun groupByCategory(fees: List<Fee>): Map<Fee.Category, FeesByObligation> {
        val map = mutableMapOf<Fee.Category, FeesByObligation>()

        for (category in categories) {
            val categoryFees = fees.filter { fee ->
                fee.category.value == category
            }

            // Categories with no fees get no entry, so the result may lack keys.
            if (categoryFees.isNotEmpty()) {
                // Only OTHER is split by obligation; every other category puts its fees under a
                // single null key. In both cases, any fee that shows a checkbox starts unchecked,
                // whatever isChecked the API returned.
                map[category] = when (category) {
                    Fee.Category.OTHER -> groupByObligation(
                        categoryFees.map { fee ->
                            if (fee.shouldHaveCheckBox) fee.copy(isChecked = false) else fee
                        }
                    )
                    else -> FeesByObligation(
                        mapOf(
                            null to categoryFees.map { fee ->
                                if (fee.shouldHaveCheckBox) fee.copy(isChecked = false) else fee
                            }
                        )
                    )
                }
            }
        }

        return map
    }

    /**
     * postValue lets the callback update LiveData from whatever thread fetchFees emits on.
     */
    private fun loadFees(rentalId: String, unitId: Int) {
        disposables.add(
            api.fetchFees(rentalId, unitId).subscribe { event ->
                when (event) {
                    is PricingTransparencyEvent.Success -> {
                        // Both values reach observers later on the main thread; LoadState is
                        // posted first.
                        loadingState.postValue(LoadState.SUCCESS)
                        feesByCategory.postValue(groupByCategory(event.fees))
                    }
                    is PricingTransparencyEvent.Error -> {
                        // The map keeps its previous value, which is null on a first failure, so
                        // the edit methods do nothing.
                        Timber.e("Error fetching pricing transparency data: " + event.error)
                        loadingState.postValue(LoadState.ERROR)
                    }
                    is PricingTransparencyEvent.InProgress -> {
                        loadingState.postValue(LoadState.LOADING)
                    }
                }
            }
        )
    }

    override fun onCleared() {
        // Disposing stops the fetch callback from posting into a cleared view model.
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Does nothing until fees have loaded. `when` applies only the first matching branch, so a
     * checked fee is unchecked and its selectedIndex is set back to 0 in the same branch.
     */
    fun resetFees() {
        analytics.trackCalculatorInteraction(
            entityObject = ComponentType.ACCORDION,
            interactionObjectLabel = "Reset fees",
            interactionObjectPlacement = "",
            metadata = emptyMap(),
        )

        // mapValues builds new maps and lists, so observers get a new value while the category and
        // obligation keys stay the same.
        feesByCategory.value?.let { map ->
            feesByCategory.value =
                map.mapValues { (_, feesByObligation) ->
                    FeesByObligation(
                        feeMap = feesByObligation.feeMap.mapValues { (_, fees) ->
                            fees.map { fee ->
                                when {
                                    fee.isChecked == true -> fee.copy(isChecked = false, selectedIndex = 0)
                                    fee.selectedIndex != 0 -> fee.copy(selectedIndex = 0)
                                    else -> fee
                                }
                            }
                        }
                    )
                }
        }
    }

    /**
     * Rebuilds the whole map with isChecked replaced on every fee whose id matches. If no fee
     * matches, nothing is tracked, but observers still get an equal new map.
     */
    fun setFeeChecked(feeId: String, isChecked: Boolean) {
        feesByCategory.value?.let { map ->
            feesByCategory.value =
                map.mapValues { (_, feesByObligation) ->
                    FeesByObligation(
                        feeMap = feesByObligation.feeMap.mapValues { (_, fees) ->
                            fees.map { fee ->
                                if (fee.id == feeId) {
                                    // Runs inside the mapping, so the event fires once per
                                    // matching fee and only after fees have loaded.
                                    analytics.trackCalculatorInteraction(
                                        entityObject = ComponentType.ACCORDION,
                                        interactionObjectLabel = fee.name,
                                        interactionObjectPlacement = "",
                                        metadata = mapOf("is_checked" to isChecked),
                                    )

                                    fee.copy(isChecked = isChecked)
                                } else {
                                    fee
                                }
                            }
                        }
                    )
                }
        }
    }

    /**
     * Does the same rebuild as setFeeChecked but replaces selectedIndex; the index goes to
     * analytics as a string.
     */
    fun setFeeIndex(index: Int, feeId: String) {
        feesByCategory.value?.let { map ->
            feesByCategory.value =
                map.mapValues { (_, feesByObligation) ->
                    FeesByObligation(
                        feeMap = feesByObligation.feeMap.mapValues { (_, fees) ->
                            fees.map { fee ->
                                if (fee.id == feeId) {
                                    analytics.trackCalculatorInteraction(
                                        entityObject = ComponentType.ACCORDION,
                                        interactionObjectLabel = fee.name,
                                        interactionObjectPlacement = "",
                                        metadata = mapOf("index" to index.toString()),
                                    )

                                    fee.copy(selectedIndex = index)
                                } else {
                                    fee
                                }
                            }
                        }
                    )
                }
        }
    }

    /**
     * Reports opening and closing as distinct events with matching labels.
     */
    fun onCalculatorToggled(isExpanded: Boolean) {
        analytics.trackCalculatorInteraction(
            event = if (isExpanded) AnalyticsEvent.PriceCalculatorOpen else AnalyticsEvent.PriceCalculatorClose,
            entityObject = ComponentType.ACCORDION,
            interactionObjectLabel = if (isExpanded) "Calculate with fees" else "Hide fees",
            interactionObjectPlacement = "",
            metadata = emptyMap(),
        )
    }

    /**
     * The exhaustive when picks the label, so a new FeeSection value needs a branch here.
     */
    fun onSectionToggled(isExpanded: Boolean, section: FeeSection) {
        analytics.trackCalculatorInteraction(
            entityObject = ComponentType.TOTAL_WITH_FEES,
            interactionObjectLabel = when (section) {
                FeeSection.MONTHLY -> "Monthly"
                FeeSection.ONE_TIME -> "One time"
            },
            interactionObjectPlacement = "",
            metadata = mapOf("is_expanded" to isExpanded.toString()),
        )
    }

    /**
     * Maps an obligation, or null for categories other than OTHER, to its fees.
     */
    data class FeesByObligation(val feeMap: Map<Fee.Obligation?, List<Fee>>)
}
