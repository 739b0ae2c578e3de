/*
 * Drives the virtual tour screen as an MVI model whose intents arrive through attach. A GoBack
 * intent finishes the screen through the injected navigator. An InitEvent is handled in two
 * places: reduce copies its rental id, content url and source into the view model, and a side
 * effect sends a screen analytics call. Every intent and every state event is also logged at
 * verbose level.
 */
package com.symevia.ui.veltavo

import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event

import app.navigation.Navigator
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ScreenEvent

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import timber.log.Timber

class VeltaVoModel @Inject constructor(private val analytics: Analytics) : BaseModel<VeltaVoIntent, VeltaVoViewModel>() {
    /**
     * Set by inject. GoBack goes through a safe call, so while this is null the intent does
     * nothing.
     */
    private var navigator: Navigator? = null

    fun inject(navigator: Navigator) {
        this.navigator = navigator
    }
    override fun attach(intents: Observable<VeltaVoIntent>) {
        super.attach(intents)

        // These subscriptions only log, and they go into the inherited disposables rather than the
        // ones returned by sideEffectsFrom.
        disposables += intents.subscribe { Timber.v("intent: $it") }
        disposables += events().subscribe { Timber.v("state mutation: $it") }
    }

    override fun initialViewModel() = VeltaVoViewModel()

    override fun eventsFrom(intents: Observable<VeltaVoIntent>): Observable<out Event> {
        return Observable.empty()
    }

    /**
     * Only InitEvent changes state. Any other event returns the same model unchanged.
     */
    override fun reduce(model: VeltaVoViewModel, event: Event): VeltaVoViewModel {
        return when (event) {
            is InitEvent -> model.copy(
                    rentalId = event.rentalId,
                    contentUrl = event.contentUrl,
                    source = event.source
            )
            else -> model
        }
    }

    /**
     * Builds and returns its own CompositeDisposable, separate from the inherited one, holding
     * both side-effect subscriptions.
     */
    override fun sideEffectsFrom(intents: Observable<VeltaVoIntent>): CompositeDisposable {
        val disposables = CompositeDisposable()

        disposables += intents
                .ofType(VeltaVoIntent.GoBack::class.java)
                .subscribe {
                    navigator?.finishWithResult()
                }

        disposables += events()
                .ofType(InitEvent::class.java)
                .subscribe {
                    // Reports the virtual tour screen with a null second argument and properties
                    // that tag this rental's view of the 3D tour modal.
                    analytics.screen(
                            ScreenEvent.VIRTUAL_TOUR.value,
                            null,
                            mutableMapOf(
                                    "rental_id" to it.rentalId,
                                    "name" to "virtual_tour_modal",
                                    "label" to "3d_tour",
                                    "action" to "view"
                            )
                    )
                }

        return disposables
    }

    /**
     * @param rentalId Rental ID of the viewed rental.
     * @param contentUrl URL of the virtual tour content.
     */
    data class InitEvent(val rentalId: String, val contentUrl: String, val source: String) : Event
}
