/*
 * Opens the location preferences screen. createIntent stores the ScreenSource value under
 * "source", and onCreate reads that extra back, turns it into a ScreenSource and dispatches it to
 * the injected presenter as an InitEvent. Without the extra, the activity fails in onCreate.
 */
package com.symevia.ui.profile.location

import app.analytics.ScreenSource
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.symevia.App
import com.symevia.R
import javax.inject.Inject
import app.navigation.NavigatorActivity
import app.preferences.LocationPreferencesViewModel

class LocationPreferencesActivity
    : NavigatorActivity<LocationAction, LocationPreferencesViewModel>() {

    @Inject
    lateinit var model: LocationSelectionPresenter

    override val viewModel get() = model

    override val layoutId: Int
        get() = R.layout.activity_location_preferences

    init {
        // Injection happens at construction, so the model is ready before onCreate and before the
        // base class asks for viewModel.
        App.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The elvis operator covers both a missing extra and a null result from fromValue, and
        // either one throws.
        val screenSource = intent?.extras?.getString(
            "source"
        )?.let {
            ScreenSource.fromValue(it)
        } ?: throw IllegalArgumentException(
            "Required value was null."
        )
        model.dispatch(LocationSelectionPresenter.InitEvent(screenSource))
    }

    companion object {
        /**
         * The "source" key must match the key onCreate reads.
         */
        fun createIntent(context: Context, source: ScreenSource) =
            Intent(context, LocationPreferencesActivity::class.java).apply {
                putExtra(
                    "source",
                    source.value
                )
            }
    }
}
