package com.symevia.ui.video

import Je.k_2
import Ne.a_2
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

    override fun mapIntents(intents: k_2<VideoAction>): k_2<out MviEvent> {
        return k_2.S()
    }

    override fun createIntentsDisposable(
        intents: k_2<VideoAction>
    ): a_2 {
        // Retry is handled as a side effect here rather than in reduce, so it never alters state.
        return a_2(
            intents.w0(VideoAction.Retry::class.java).N0 { handleRetry(it) }
        )
    }

    override fun bind(intents: k_2<VideoAction>) {
        super.bind(intents)

        // Added to the shared disposables so the logging subscriptions are released with the
        // others.
        DisposableUtils.add(disposables, intents.N0 { logIntent(it) })
        DisposableUtils.add(disposables, events.N0 { logStateMutation(it) })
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
