/*
 * Hosts the preferences screen. createIntent stores the caller's ScreenSource value under the
 * "source" extra. onCreate reads that extra back, converts it with ScreenSource.fromValue, and
 * dispatches an InitEvent to the injected view model.
 */
package com.symevia.ui.preferences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.analytics.ScreenSource
import app.navigation.NavigatorActivity
import com.symevia.App
import com.symevia.R
import state.PreferencesState
import javax.inject.Inject

class PreferencesActivity : NavigatorActivity<PreferencesAction, PreferencesState>() {

    companion object {
        fun createIntent(
            context: Context,
            source: ScreenSource
        ): Intent = Intent(context, PreferencesActivity::class.java).also {
            it.putExtra("source", source.value)
        }
    }

    @Inject
    lateinit var model: PreferencesViewModel

    init {
        // Injection runs in the constructor, so model is set before onCreate reads it.
        App.component.inject(this)
    }

    override val viewModel: PreferencesViewModel get() = model

    override val layoutId: Int get() = R.layout.activity_preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent?.extras?.getString("source")
            ?.let { ScreenSource.fromValue(it) }
        // requireNotNull throws if the extra is absent or does not convert to a source, so the
        // activity has to be started with an intent like the one createIntent builds.
        model.dispatch(PreferencesViewModel.InitEvent(requireNotNull(source)))
    }
}
