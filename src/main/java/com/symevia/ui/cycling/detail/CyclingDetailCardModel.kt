/*
 * Drives the expanded detail card for one rental in cycling mode, turning view intents and
 * repository results into a CyclingDetailCardViewModel and into navigation and analytics side
 * effects. The rental id held in the view model is the shared key: each time it becomes a new
 * non-null value, panda info is fetched and reduced into the model, and an expanded-card screen
 * event is tracked. Every tap handler except back first looks up the rental id from the view
 * model. Map, visit and message taps wait for a non-null id, while a floor-plan tap acts only if
 * an id is already set. Visit and message taps record two analytics events, post an interest
 * notification without waiting for its result, and then navigate.
 */
package com.symevia.ui.cycling.detail

import cc.femto.kommon.mvi.Event

import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.model.Interest.NotificationBehavior
import com.symevia.data.model.Interest.NotificationType
import com.symevia.data.model.Listing
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.PandaEvent
import com.symevia.data.repository.PandaRepositoryInterface
import com.symevia.navigation.NavigatorModel
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent
import com.symevia.util.analyticsV3.InteractionEntityObject
import com.symevia.util.analyticsV3.LdpInteractionEventSection
import com.symevia.util.filterSome
import com.symevia.util.toOptional

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import timber.log.Timber

/**
 * Model for card representation of details of a rental in cycling mode.
 */
class CyclingDetailCardModel @Inject constructor(
        private val pandaRepository: PandaRepositoryInterface,
        private val interestRepository: InterestRepositoryInterface,
        private val analytics: Analytics
) : NavigatorModel<CyclingDetailCardIntent, CyclingDetailCardViewModel>() {

    /**
     * Carries the rental id and optional category code, which reduce copies onto the view model; a
     * non-null id there starts both the panda fetch and the screen tracking.
     */
    data class InitEvent(val rentalId: String, val categoryCode: String?) : Event

    /**
     * Adds verbose logging of each incoming intent and each event on top of the base wiring.
     */
    override fun attach(intents: Observable<CyclingDetailCardIntent>) {
        super.attach(intents)

        // Both log subscriptions are added to disposables, so they stop whenever that container is
        // disposed.
        disposables += intents.subscribe { Timber.v("intent: $it") }
        disposables += events().subscribe { Timber.v("state mutation: $it") }
    }

    /**
     * All fields start null, so nothing is fetched or tracked until an InitEvent sets a rental id.
     */
    override fun initialViewModel() = CyclingDetailCardViewModel()

    override fun eventsFrom(intents: Observable<CyclingDetailCardIntent>): Observable<out Event> {
        // Fetches again only when the id changes. An update that only sets pandaInfo keeps the
        // same id, so distinctUntilChanged stops a fetch result from triggering another fetch.
        val rentalBasedEvents = viewModel()
                .map { it.rentalId.toOptional() }
                .filterSome()
                .distinctUntilChanged()
                .flatMap { pandaRepository.fetchPanda(it) }

        // Only panda fetch results feed reduce from here; the intents themselves produce no
        // events.
        return Observable.mergeArray(rentalBasedEvents)
    }

    /**
     * Each handled event changes only its own fields through copy, leaving the rest as they were;
     * any other event type returns the model unchanged.
     */
    override fun reduce(model: CyclingDetailCardViewModel, event: Event): CyclingDetailCardViewModel {
        var reducedModel = model

        when (event) {
            is InitEvent -> {
                reducedModel = reducedModel.copy(
                    rentalId     = event.rentalId,
                    categoryCode = event.categoryCode
                )
            }

            is PandaEvent.Success -> {
                reducedModel = reducedModel.copy(
                        pandaInfo = event.pandaInfo
                )
            }
        }

        return reducedModel
    }

    /**
     * Each subscription in the container handles one intent type on its own; the last one is
     * driven by view model changes rather than by intents.
     */
    override fun sideEffectsFrom(intents: Observable<CyclingDetailCardIntent>): CompositeDisposable =
            CompositeDisposable(
                    intents.ofType(CyclingDetailCardIntent.GoBack::class.java).subscribe {
                        // If navigator is null, the back intent is dropped.
                        navigator?.closeActivity(finishAction = it.finishAction)
                    },

                    intents
                            .ofType(CyclingDetailCardIntent.TapOnMap::class.java)
                            .flatMap { viewModel().map { it.rentalId.toOptional() }.filterSome().take(1L) }
                            .subscribe {
                                // take(1) ends the inner lookup after one id, so each tap
                                // navigates once even though the view model keeps emitting.
                                navigator?.navigateToMap(it, EventSource.LDP_CYCLING)
                            },

                    intents
                            .ofType(CyclingDetailCardIntent.TapOnUnitFloorPlan::class.java)
                            .flatMap { (unitId, floorplanUrl) ->
                                viewModel().take(1).doOnNext { model ->
                                    model.rentalId?.let { rentalId ->
                                        navigator?.navigateToSingleFloorplan(
                                                floorplanUrl,
                                                rentalId,
                                                unitId,
                                                EventSource.LDP_CYCLING,
                                                model.categoryCode
                                        )
                                    }
                                }
                            }
                            .subscribe(),

                    intents
                            .ofType(CyclingDetailCardIntent.VisitProperty::class.java)
                            .flatMap {
                                // Unlike the floor-plan tap, a null id is filtered out here, so
                                // the visit waits for a rental id instead of being dropped.
                                viewModel().map { it.rentalId.toOptional() }.filterSome().take(1L)
                            }
                            .subscribe { rentalId ->
                                analytics.trackButtonClick(
                                    button = ButtonEvent.VISIT,
                                    source = EventSource.LDP_CYCLING,
                                    params = mapOf(
                                        "rental_id" to rentalId
                                    )
                                )
                                // A second analytics record for the same tap, tagged with the
                                // tour-request section and a cycling source.
                                analytics.trackLdpInteractionEvent(
                                    rentalId = rentalId,
                                    section = LdpInteractionEventSection.REQUEST_TOUR,
                                    action = "click",
                                    obj = InteractionEntityObject.BUTTON,
                                    extra = mapOf(
                                        "source" to "cycling_ldp"
                                    )
                                )

                                // Subscribed with no callbacks, so the tour navigation below does
                                // not wait for this call; the second argument is passed as null by
                                // position.
                                interestRepository.notifyListing(
                                        rentalId,
                                        null,
                                        confidence       = NotificationBehavior.HIGH_INTENT,
                                        source           = EventSource.LDP_CYCLING,
                                        notificationType = NotificationType.VISIT,
                                        action           = RenterAction.GO_VISIT,
                                        productAction    = ProductAction.NONE,
                                        categoryName     = viewModel.value?.categoryCode
                                ).subscribe()

                                // categoryCode is read from the current value at this moment, not
                                // from the emission that supplied rentalId, and may be null.
                                navigator?.navigateToTour(rentalId, viewModel.value?.categoryCode)
                            },
                    intents.ofType(CyclingDetailCardIntent.MessageProperty::class.java)
                        .flatMap { viewModel().map { it.rentalId.toOptional() }.filterSome().take(1L) }
                        .subscribe { rentalId ->
                            analytics.trackButtonClick(
                                button = ButtonEvent.MESSAGE,
                                source = EventSource.LDP_CYCLING,
                                params = mapOf(
                                    "rental_id" to rentalId
                                )
                            )
                            // Mirrors the visit flow but tags the message section.
                            analytics.trackLdpInteractionEvent(
                                rentalId = rentalId,
                                section = LdpInteractionEventSection.MESSAGE,
                                action = "click",
                                obj = InteractionEntityObject.BUTTON,
                                extra = mapOf("source" to "cycling_ldp")
                            )

                            // The same notification as the visit flow, using the message type and
                            // action, with named arguments and no explicit second parameter.
                            interestRepository.notifyListing(
                                rentalId         = rentalId,
                                confidence       = NotificationBehavior.HIGH_INTENT,
                                source           = EventSource.LDP_CYCLING,
                                notificationType = NotificationType.MESSAGE,
                                action           = RenterAction.MESSAGE,
                                productAction    = ProductAction.NONE,
                                categoryName     = viewModel.value?.categoryCode
                            ).subscribe()

                            // Navigation follows right after the notification call without waiting
                            // for it to finish.
                            navigator?.navigateToMessage(rentalId, viewModel.value?.categoryCode)
                        },
                    viewModel()
                        .map { it.rentalId.toOptional() }
                        .filterSome()
                        .distinctUntilChanged()
                        .subscribe { rentalId ->
                            analytics.screen(
                                    ScreenEvent.EXPANDED_CLDP,
                                    EventSource.LDP_CYCLING,
                                    Listing(rentalId))
                        }
            )
}
