/*
 * Plays a rental's video content in a Compose screen. createIntent packs the rental id, display
 * name, content URL and the screen source's value as string extras, and onCreate unpacks them into
 * one InitEvent for the injected VideoViewModel. After dispatching, onCreate gives the view model
 * a Navigator for this activity, which onDestroy clears. VideoScreen receives the state stream and
 * the intents subject, through which it can send VideoAction values such as Retry.
 */
package com.symevia.ui.video

import io.reactivex.Observable
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.analytics.ScreenSource
import io.reactivex.subjects.PublishSubject
import app.navigation.Navigator
import base.MviActivity
import com.symevia.App
import video.VideoState

class VideoActivity : MviActivity<VideoAction, VideoState>() {

    lateinit var model: VideoViewModel

    override val intents: PublishSubject<VideoAction> = PublishSubject.create()

    override val viewModel: VideoViewModel
        get() = model

    init {
        // Injection runs in the constructor, so model is assigned before onCreate dispatches to
        // it; otherwise the lateinit access would throw.
        App.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rentalId = intent?.extras?.getString(RENTAL_ID)
        val displayName = intent?.extras?.getString(DISPLAY_NAME)
        val contentUrl = intent?.extras?.getString(CONTENT_URL)
        val source = intent?.extras?.getString(SOURCE)

        // Each !! throws NullPointerException if its extra is missing, so this screen must be
        // started through createIntent.
        model.dispatch(
            VideoViewModel.InitEvent(
                rentalId = rentalId!!,
                displayName = displayName!!,
                contentUrl = contentUrl!!,
                source = source!!
            )
        )

        model.setNavigator(Navigator(this))
    }

    override fun onDestroy() {
        model.setNavigator(null)

        super.onDestroy()
    }

    @Composable
    override fun Layout(viewModel: Observable<VideoState>, intents: PublishSubject<VideoAction>) {
        VideoScreen(viewModel, intents)
    }

    companion object {
        private const val RENTAL_ID = "rental_id"
        private const val DISPLAY_NAME = "display_name"
        private const val CONTENT_URL = "content_url"
        private const val SOURCE = "source"

        fun createIntent(
            context: Context,
            rentalId: String,
            displayName: String,
            contentUrl: String,
            source: ScreenSource
        ): Intent {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra(RENTAL_ID, rentalId)
            intent.putExtra(DISPLAY_NAME, displayName)
            intent.putExtra(CONTENT_URL, contentUrl)
            intent.putExtra(SOURCE, source.value)
            return intent
        }
    }
}
