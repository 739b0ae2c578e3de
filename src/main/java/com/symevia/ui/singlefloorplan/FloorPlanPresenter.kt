/*
 * Drives a floor plan detail screen as a model-view-intent presenter. Setup and property-fetch
 * events are reduced into a SingleFloorPlanViewModel, and user intents are handled as side
 * effects. A setup event fills the state with the rental id, unit and disclaimers. Each change of
 * rental id in the state then starts a property fetch, and a successful fetch picks the tour
 * button title. Dismiss, Refresh and Retry intents read the latest state, record analytics and ask
 * the navigator to finish the screen, open a tour flow or open messaging. So they only act on real
 * data after the setup event has been reduced.
 */
package com.symevia.ui.singlefloorplan

import analytics.EventTracker
import analytics.LdpInteractionEventSection
import com.symevia.ui.singlefloorplan.SingleFloorPlanIntent as FloorPlanIntent
import analytics.ObjectType
import app.analytics.ScreenSource
import app.analytics.UiAction
import com.symevia.util.Optional
import app.format.toOption
import app.format.unwrapSome
import timber.log.Timber
import app.navigation.NavigatorModel
import app.mvi.MviEvent
import com.symevia.data.api.ClickOrigin
import com.symevia.data.model.FloorPlan
import com.symevia.data.repository.FetchPropertyEvent
import com.symevia.data.repository.DalleNixRepositoryInterface
import floorplan.viewmodel.SingleFloorPlanViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class FloorPlanPresenter(
    private val analyticsV3: EventTracker,
    private val dalleNixRepository: DalleNixRepositoryInterface,
) : NavigatorModel<FloorPlanIntent, SingleFloorPlanViewModel>() {
    override fun getInitialState(): SingleFloorPlanViewModel {
        return SingleFloorPlanViewModel()
    }

    /**
     * InitEvent copies every setup field into the model, replacing earlier values. A successful
     * fetch only sets tourCTATitle. Any other event, including InProgress and Error, returns the
     * model unchanged.
     */
    override fun reduce(
        model: SingleFloorPlanViewModel,
        event: MviEvent
    ): SingleFloorPlanViewModel {
        return when (event) {
            is InitEvent -> model.copy(
                rentalId = event.rentalId,
                propertyName = event.propertyName,
                floorPlan = event.floorPlan,
                unitId = event.unitId,
                clickOrigin = event.clickOrigin,
                source = event.source,
                categoryCode = event.categoryCode,
                feeDisclaimers = event.feeDisclaimers,
                petDisclaimers = event.petDisclaimers,
                parkingDisclaimers = event.parkingDisclaimers,
                floorPlanDisclaimers = event.floorPlanDisclaimers,
                priceCalculatorDisclaimers = event.priceCalculatorDisclaimers,
                optOutFromPriceCalculator = event.priceCalculatorOptOut,
                otherSectionDisclaimer = event.otherSectionDisclaimer,
                calculatorUtilitiesDisclaimers = event.calculatorUtilitiesDisclaimers,
                calculatorAmenitiesDisclaimers = event.calculatorAmenitiesDisclaimers,
                calculatorStorageDisclaimers = event.calculatorStorageDisclaimers,
                calculatorMoveInDisclaimers = event.calculatorMoveInDisclaimers,
                calculatorMoveOutDisclaimers = event.calculatorMoveOutDisclaimers
            )
            is FetchPropertyEvent.Success -> {
                // Any non-null tourTypes gives "Schedule a tour", and only null gives "Request a
                // tour". The Refresh handler uses the same null test to choose its destination, so
                // the button title and the navigation agree.
                model.copy(
                    tourCTATitle = if (event.tourTypes != null) {
                        "Schedule a tour"
                    } else {
                        "Request a tour"
                    }
                )
            }
            else -> model
        }
    }

    override fun mapIntents(intents: Observable<FloorPlanIntent>): Observable<out MviEvent> {
        // The fetch is driven by state, not by the incoming intents. The rental id passes through
        // toOption and unwrapSome, and distinctUntilChanged stops repeated state emissions with
        // the same id from starting another fetch.
        val rentalIds = getStates()
            .map { it.rentalId.toOption() }
            .unwrapSome()
            .distinctUntilChanged()

        // flatMap keeps an earlier fetch running when the id changes, so results for an old id can
        // still arrive and be reduced.
        return Observable.mergeArray(rentalIds.flatMap { dalleNixRepository.fetchProperty(it) })
    }

    /**
     * There is one subscription per intent type. The returned CompositeDisposable holds all three,
     * so disposing it stops every handler.
     */
    override fun createIntentsDisposable(
        intents: Observable<FloorPlanIntent>
    ): CompositeDisposable {
        // The back event is tracked before the navigator is asked to finish. If getNavigator()
        // returns null, the event is still tracked but nothing closes.
        val backDisposable = intents
            .ofType(FloorPlanIntent.Dismiss::class.java)
            .doOnNext { analyticsV3.trackContactEvent(UiAction.BACK) }
            .subscribe { _ -> getNavigator()?.finishWithResult() }

        // Refresh fetches the property again rather than reusing the result reduced into the
        // state. Each fetch event is paired with the rental id it was requested for, so analytics
        // and navigation use that id.
        val dalleNixDisposable = intents
            .ofType(FloorPlanIntent.Refresh::class.java)
            .flatMap {
                // take(1) snapshots the rental id at the moment of the intent. Without it, every
                // later state emission would start another fetch and another navigation.
                getStates()
                    .take(1)
                    .map { it.rentalId }
            }
            .flatMap { rentalId ->
                dalleNixRepository.fetchProperty(rentalId)
                    .map { it to rentalId }
            }
            .subscribe { (event, rentalId) ->
                when (event) {
                    is FetchPropertyEvent.Success -> {
                        if (event.tourTypes != null) {
                            analyticsV3.trackLdpInteraction(
                                rentalId = rentalId,
                                eventSection = LdpInteractionEventSection.BOOK_TOUR,
                                interactionAction = "click",
                                interactionObject = ObjectType.BUTTON,
                                metadata = mapOf(
                                    "source" to "floorplan"
                                )
                            )
                            // A missing click origin defaults to ClickOrigin.UNKNOWN here. The
                            // tour request and messages routes instead pass a possibly null origin
                            // straight through.
                            getNavigator()?.openDalleNix(
                                rentalId = rentalId,
                                clickOrigin = stateChannel.value?.clickOrigin ?: ClickOrigin.UNKNOWN,
                                categoryCode = stateChannel.value?.categoryCode
                            )
                        } else {
                            analyticsV3.trackLdpInteraction(
                                rentalId = rentalId,
                                eventSection = LdpInteractionEventSection.REQUEST_TOUR,
                                interactionAction = "click",
                                interactionObject = ObjectType.BUTTON,
                                metadata = mapOf(
                                    "source" to "floorplan"
                                )
                            )
                            getNavigator()?.openTourRequest(
                                rentalId = rentalId,
                                clickOrigin = stateChannel.value?.clickOrigin,
                                categoryCode = stateChannel.value?.categoryCode
                            )
                        }
                    }
                    is FetchPropertyEvent.InProgress -> Unit
                    is FetchPropertyEvent.Error -> {
                        // A failed fetch is only logged, with no state change or navigation, so
                        // the user can send the intent again.
                        Timber.e("Error while fetching Tour Booking Availability")
                    }
                }
            }

        val messageDisposable = intents
            .ofType(FloorPlanIntent.Retry::class.java)
            .flatMap {
                // Retry reads the current state once and maps it through UnitNameMapper to a
                // (rentalId, unitName) pair, which drives the messaging flow.
                getStates()
                    .take(1)
                    .map { UnitNameMapper()(it) }
                    .unwrapSome()
            }
            .subscribe { (rentalId, unitName) ->
                if (rentalId != null) {
                    // Both parts must be non-null. If the selected unit has no name, the intent
                    // does nothing, not even analytics.
                    if (unitName != null) {
                        analyticsV3.trackContactEvent(UiAction.MESSAGE)
                        analyticsV3.trackLdpInteraction(
                            rentalId = rentalId,
                            eventSection = LdpInteractionEventSection.MESSAGE,
                            interactionAction = "click",
                            interactionObject = ObjectType.BUTTON,
                            metadata = mapOf(
                                "source" to "floorplan"
                            )
                        )
                        getNavigator()?.openFloorPlanMessages(
                            rentalId = rentalId,
                            unitName = unitName,
                            clickOrigin = stateChannel.value?.clickOrigin,
                            categoryCode = stateChannel.value?.categoryCode
                        )
                    }
                }
            }

        // All three handlers live only as long as this composite.
        return CompositeDisposable(
            backDisposable,
            dalleNixDisposable,
            messageDisposable
        )
    }

    /**
     * Carries the setup data for reduce. priceCalculatorOptOut is stored as
     * optOutFromPriceCalculator in the model. Nullable disclaimer lists are copied as they are,
     * null included.
     */
    data class InitEvent(
        val rentalId: String,
        val unitId: Int,
        val propertyName: String,
        val floorPlan: FloorPlan,
        val feeDisclaimers: List<String>?,
        val petDisclaimers: List<String>?,
        val parkingDisclaimers: List<String>?,
        val floorPlanDisclaimers: List<String>?,
        val priceCalculatorDisclaimers: List<String>?,
        val otherSectionDisclaimer: List<String>?,
        val calculatorUtilitiesDisclaimers: List<String>?,
        val calculatorAmenitiesDisclaimers: List<String>?,
        val calculatorStorageDisclaimers: List<String>?,
        val calculatorMoveInDisclaimers: List<String>?,
        val calculatorMoveOutDisclaimers: List<String>?,
        val priceCalculatorOptOut: Boolean,
        val source: ScreenSource,
        val clickOrigin: ClickOrigin,
        val categoryCode: String?
    ) : MviEvent

    // Pairs the rental id with the name of the currently selected unit.
    class UnitNameMapper : Function1<SingleFloorPlanViewModel, Optional<Pair<String?, String?>>> {
        override fun invoke(model: SingleFloorPlanViewModel): Optional<Pair<String?, String?>> {
            // The name is null when floorPlan is null or when getUnitById returns null for unitId.
            // In that case the pair is (rentalId, null), and the Retry handler then skips
            // navigation.
            return (model.rentalId to model.floorPlan?.getUnitById(model.unitId)?.name).toOption()
        }
    }
}
