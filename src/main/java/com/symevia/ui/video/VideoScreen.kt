/*
 * A composable that collects the VideoState stream as Compose state. It starts from a default
 * VideoState until the first emission and recomposes on each new state. The navigation bar's back
 * action pushes Retry into the shared intents subject. Whenever the state carries a URL, a classic
 * VideoView is hosted inside AndroidView.
 */
package com.symevia.ui.video

import android.net.Uri
import android.widget.MediaController
import android.widget.VideoView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.common.NavigationBar
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import video.VideoState

/**
 * The video tour: the listing's name over a full-width player of the tour video. Closing sends
 * the screen's one action, which finishes it.
 */
@Composable
fun VideoScreen(viewModel: Observable<VideoState>, intents: PublishSubject<VideoAction>) {
    val state by viewModel.subscribeAsState(VideoState())
    Column(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars)) {
        NavigationBar(title = state.displayName, backAction = { intents.onNext(VideoAction.Retry) })
        // With no URL, the player is left out of the composition altogether.
        state.contentUrl?.let { url ->
            AndroidView(
                factory = { context ->
                    VideoView(context).apply {
                        // Anchoring the controller to the player places the playback controls over
                        // it.
                        setMediaController(MediaController(context).also { it.setAnchorView(this) })
                    }
                },
                update = { videoView ->
                    if (videoView.tag != url) {
                        // The view's tag remembers the URL already set, so recompositions with the
                        // same URL don't restart playback. A new URL replaces the source and
                        // starts it.
                        videoView.tag = url
                        videoView.setVideoURI(Uri.parse(url))
                        videoView.start()
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
