/*
 * Hosts the tutorial screen. Its launch intent must carry a source and a style. onCreate reads
 * these back and hands them to the injected model as its first event. newIntent builds an intent
 * that has both extras.
 */
package com.symevia.ui.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.symevia.App
import com.symevia.R
import com.symevia.navigation.NavigatorActivity
import com.symevia.ui.tutorial.TutorialModel.InitEvent
import com.symevia.util.analytics.EventSource
import javax.inject.Inject

class TutorialActivity : NavigatorActivity<TutorialIntent, TutorialViewModel>() {

    override fun layout(): Int = R.layout.tutorial_layout
    override fun model() = model

    @Inject
    lateinit var model: TutorialModel

    init {
        // Injection runs in the initializer, so model is already set by the time onCreate
        // dispatches to it.
        App.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val source = intent?.extras?.getString(EXTRA_SOURCE)?.let {
            EventSource.fromValue(it)
        }
        // Both extras are required. A missing style makes this cast throw, and a missing source
        // makes requireNotNull below throw.
        val style = intent?.extras?.get(EXTRA_STYLE) as TutorialStyle

        model.dispatchEvent(InitEvent(requireNotNull(source), style))
    }

    companion object {
        private const val EXTRA_SOURCE = "source"
        private const val EXTRA_STYLE = "tutorial_style"

        fun newIntent(
            context: Context,
            source: EventSource,
            style: TutorialStyle = TutorialStyle.SWIPE
        ): Intent {
            val intent = Intent(context, TutorialActivity::class.java)
            // The source travels as its value string and is rebuilt with EventSource.fromValue.
            // The style enum goes in as a Serializable.
            intent.putExtra(EXTRA_SOURCE, source.value)
            intent.putExtra(EXTRA_STYLE, style)
            return intent
        }
    }
}
