/*
 * MVI model for the floorplan modal, where state changes only when reduce copies an InitEvent into
 * the view model and intents drive side effects alone. sideEffectsFrom logs a screen view per
 * distinct InitEvent and tracks back taps before closing the activity. On a message tap it reads
 * the rental id and title from the view model, logs two analytics events and opens messaging. The
 * three subscriptions are returned in one CompositeDisposable.
 */
package com.symevia.ui.singlefloorplan

import cc.femto.kommon.mvi.Event
import com.symevia.navigation.NavigatorModel
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent
import com.symevia.util.analyticsV3.InteractionEntityObject
import com.symevia.util.analyticsV3.LdpInteractionEventSection
import com.gojuno.koptional.toOptional
import com.gojuno.koptional.rxjava2.filterSome
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import javax.inject.Inject

class SingleFloorplanModel @Inject constructor(
    private val analytics: Analytics
) : NavigatorModel<SingleFloorplanIntent, SingleFloorplanViewModel>() {
    override fun initialViewModel() = SingleFloorplanViewModel()

    /**
     * Intents produce no events; they are handled only in sideEffectsFrom.
     */
    override fun eventsFrom(intents: Observable<SingleFloorplanIntent>): Observable<out Event> {
        return Observable.empty()
    }

    override fun reduce(model: SingleFloorplanViewModel, event: Event): SingleFloorplanViewModel {
        return when (event) {
            is InitEvent -> {
                // Every field is overwritten, so a later InitEvent replaces the whole state,
                // including setting categoryCode to null when absent.
                model.copy(
                    rentalId = event.rentalId,
                    floorplanUrl = event.floorplanUrl,
                    title = event.title,
                    source = event.source,
                    categoryCode = event.categoryCode
                )
            }
            else -> {
                model
            }
        }
    }

    override fun sideEffectsFrom(intents: Observable<SingleFloorplanIntent>): CompositeDisposable {
        // Data class equality means an identical repeated InitEvent logs once, while one differing
        // in any field logs again.
        val screenEvent = events()
            .ofType<InitEvent>()
            .distinctUntilChanged()
            .subscribe {
                analytics.screen(ScreenEvent.FLOORPLAN_MODAL, it.source)
            }

        // The click is tracked first, then the activity closes only if a navigator is attached.
        val goBack = intents.ofType<SingleFloorplanIntent.GoBack>()
            .doOnNext {
                analytics.trackButtonClick(
                    ButtonEvent.BACK,
                    EventSource.FLOORPLAN
                )
            }
            .subscribe { navigator?.closeActivity() }

        val messageIntent = intents.ofType<SingleFloorplanIntent.MessageProperty>()
            .flatMap {
                // The pair is never null, so filterSome passes the first view model emission and
                // take(1) ends the inner stream after it.
                viewModel()
                    .map { (it.rentalId to it.title).toOptional() }
                    .filterSome()
                    .take(1)
            }
            .subscribe { (rentalId, title) ->
                if (rentalId != null && title != null) {
                    // Reached only once an InitEvent has set both id and title; before that the
                    // tap does nothing.
                    analytics.trackButtonClick(
                        ButtonEvent.MESSAGE,
                        EventSource.FLOORPLAN,
                        mapOf(
                            "rental_id" to rentalId
                        )
                    )
                    analytics.trackLdpInteractionEvent(
                        listingId = rentalId,
                        section = LdpInteractionEventSection.MESSAGE,
                        verb = "click",
                        entityObject = InteractionEntityObject.BUTTON,
                        propertyInfo = mapOf(
                            "source" to "floorplan"
                        )
                    )
                    // categoryCode is read from the latest view model value and may be null.
                    navigator?.navigateToMessageFromFloorplan(
                        rentalId,
                        title,
                        viewModel.value?.categoryCode
                    )
                }
            }

        return CompositeDisposable(
            screenEvent,
            goBack,
            messageIntent
        )
    }

    /**
     * Startup data for the screen; its data class equality drives the distinctUntilChanged check
     * on screen logging.
     */
    data class InitEvent(
        val rentalId: String,
        val floorplanUrl: String,
        val title: String,
        val source: EventSource,
        val categoryCode: String?
    ) : Event
}
