/*
 * Holds the video screen's state. The only state change comes from InitEvent, which copies the
 * launch values into VideoState; every other event leaves the state as it is. No action becomes an
 * event, because mapIntents returns an empty stream, so Retry is handled as a side effect
 * subscribed in createIntentsDisposable. bind adds verbose logging of each action and event on top
 * of the base wiring.
 */
package com.symevia.ui.video

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import app.mvi.MviEvent
import app.navigation.NavigatorModel
import video.VideoState

class VideoViewModel : NavigatorModel<VideoAction, VideoState>() {

    override fun getInitialState(): VideoState = VideoState()

    override fun reduce(model: VideoState, event: MviEvent): VideoState {
        return when (event) {
            is InitEvent -> model.copy(
                rentalId = event.rentalId,
                displayName = event.displayName,
                contentUrl = event.contentUrl,
                source = event.source
            )
            else -> model
        }
    }

    override fun mapIntents(intents: Observable<VideoAction>): Observable<out MviEvent> {
        return Observable.empty()
    }

    override fun createIntentsDisposable(
        intents: Observable<VideoAction>
    ): CompositeDisposable {
        return CompositeDisposable(
            intents.ofType(VideoAction.Retry::class.java).subscribe { handleRetry(it) }
        )
    }

    override fun bind(intents: Observable<VideoAction>) {
        super.bind(intents)

        disposables.add(intents.subscribe { logIntent(it) })
        disposables.add(events.subscribe { logStateMutation(it) })
    }

    private fun logIntent(action: VideoAction) {
        Timber.v("intent: $action")
    }

    private fun logStateMutation(event: MviEvent) {
        Timber.v("state mutation: $event")
    }

    /**
     * With no navigator set, such as after onDestroy clears it, the call is skipped and nothing
     * happens.
     */
    private fun handleRetry(action: VideoAction.Retry) {
        getNavigator()?.finishWithResult()
    }

    data class InitEvent(
        val rentalId: String,
        val displayName: String,
        val contentUrl: String,
        val source: String
    ) : MviEvent
}
