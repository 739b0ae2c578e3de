package com.symevia.ui.video

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import app.logging.Logger
import app.mvi.MviEvent
import app.navigation.NavigatorModel
import app.utils.DisposableUtils
import video.VideoState

class VideoViewModel : NavigatorModel<VideoAction, VideoState>() {

    override val initialState: VideoState
        get() = VideoState()

    /**
     * Only InitEvent changes state; any other event returns the state unchanged.
     */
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
        // Retry is handled as a side effect here rather than in reduce, so it never alters state.
        return CompositeDisposable(
            intents.ofType(VideoAction.Retry::class.java).subscribe { handleRetry(it) }
        )
    }

    override fun bind(intents: Observable<VideoAction>) {
        super.bind(intents)

        // Added to the shared disposables so the logging subscriptions are released with the
        // others.
        DisposableUtils.add(disposables, intents.subscribe { logIntent(it) })
        DisposableUtils.add(disposables, events.subscribe { logStateMutation(it) })
    }

    private fun logIntent(action: VideoAction) {
        Logger.log(null, "intent: $action")
    }

    private fun logStateMutation(event: MviEvent) {
        Logger.log(null, "state mutation: $event")
    }

    private fun handleRetry(action: VideoAction.Retry) {
        // When no navigator is attached, Retry does nothing.
        navigator?.finishWithResult()
    }

    /**
     * Carries the intent extras into state; every field is required.
     */
    data class InitEvent(
        val rentalId: String,
        val displayName: String,
        val contentUrl: String,
        val source: String
    ) : MviEvent
}
