/*
 * Keeps the video screen state as an immutable VideoViewModel that reduce rebuilds from events. No
 * intent yields an event, so state changes only when an InitEvent reaches the event stream by
 * another path, and that InitEvent copies its rental id, content URL and source into the state.
 * Side effects run separately: GoBack closes the screen through the injected navigator, and each
 * InitEvent sends a virtual tour screen view to analytics. inject must run before GoBack arrives,
 * since a null navigator makes the close do nothing.
 */
package com.symevia.ui.video

import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event

import app.navigation.Navigator
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ScreenEvent
import video.VideoState as VideoViewModel

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import timber.log.Timber

class VideoModel @Inject constructor(private val analytics: Analytics) : BaseModel<VideoIntent, VideoViewModel>() {

    private var navigator: Navigator? = null

    fun inject(navigator: Navigator) {
        this.navigator = navigator
    }

    override fun attach(intents: Observable<VideoIntent>) {
        super.attach(intents)
        // Verbose logging of each intent and each event, added to the base disposables.
        disposables += intents.subscribe { Timber.v("intent: $it") }
        disposables += events().subscribe { Timber.v("state mutation: $it") }
    }

    override fun initialViewModel(): VideoViewModel {
        return VideoViewModel()
    }

    override fun eventsFrom(intents: Observable<VideoIntent>): Observable<Event> {
        // No intent produces an event here; InitEvent is pushed from elsewhere
        return Observable.empty<Event>()
    }

    override fun reduce(model: VideoViewModel, event: Event): VideoViewModel {
        // Any event other than InitEvent returns the same state; an InitEvent with rentalId "42"
        // replaces only rentalId, contentUrl and source.
        return when (event) {
            is InitEvent -> model.copy(
                rentalId = event.rentalId,
                contentUrl = event.contentUrl,
                source = event.source
            )
            else -> model
        }
    }

    override fun sideEffectsFrom(intents: Observable<VideoIntent>): CompositeDisposable {
        val goBackDisposable = intents.ofType(VideoIntent.GoBack::class.java)
            .subscribe {
                navigator?.finishWithResult()
            }

        val viewEventDisposable = events().ofType(InitEvent::class.java)
            .subscribe {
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

        // Both subscriptions are returned together so the caller can dispose them as one.
        return CompositeDisposable(
            goBackDisposable,
            viewEventDisposable
        )
    }

    data class InitEvent(val rentalId: String, val contentUrl: String, val source: String): Event
}
