/*
 * Opens the neighborhood picker for one city. createIntent writes the city id, the already
 * selected neighborhood ids and the ScreenSource value as extras. onCreate reads them back and
 * dispatches one InitEvent to the injected presenter. The city id and source are treated as
 * required, while a missing selection becomes an empty list. The extra keys for the city and
 * selection are private constants shared by both sides, and "source" is a literal repeated in
 * each.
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
import app.preferences.NeighborhoodPreferencesViewModel

class NeighborhoodPreferencesActivity
    : NavigatorActivity<LocationEvent, NeighborhoodPreferencesViewModel>() {

    @Inject
    lateinit var model: LocationPreferencesPresenter

    override val viewModel get() = model

    override val layoutId get() = R.layout.activity_neighborhood_preferences

    init {
        // Injection happens at construction, so the model exists before onCreate dispatches to it.
        App.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so this throws only when the extras bundle
        // itself is null. An absent city id reads as 0.
        val cityLocation = intent?.extras?.getInt(
            EXTRA_CITY_LOCATION
        ) ?: throw IllegalArgumentException(
            "Required value was null."
        )
        // Bundle.getIntegerArrayList returns null for a missing key, which becomes an empty
        // selection here.
        val selectedNeighborhoods = intent?.extras?.getIntegerArrayList(
            EXTRA_SELECTED_NEIGHBORHOODS
        ) ?: emptyList()
        // As on the location screen, a missing extra or a null from fromValue throws.
        val screenSource = intent?.extras?.getString(
            "source"
        )?.let {
            ScreenSource.fromValue(it)
        } ?: throw IllegalArgumentException(
            "Required value was null."
        )

        model.dispatch(
            LocationPreferencesPresenter.InitEvent(
                cityLocation,
                selectedNeighborhoods,
                screenSource
            )
        )
    }

    companion object {
        /**
         * These keys are private, so matching extras come from createIntent here.
         */
        private const val EXTRA_CITY_LOCATION = "city_location"
        private const val EXTRA_SELECTED_NEIGHBORHOODS = "selected_neighborhoods"

        fun createIntent(
            context: Context,
            cityLocation: Int,
            selectedNeighborhoods: List<Int>,
            source: ScreenSource
        ) =
            Intent(context, NeighborhoodPreferencesActivity::class.java).apply {
                putExtra(EXTRA_CITY_LOCATION, cityLocation)
                putIntegerArrayListExtra(
                    EXTRA_SELECTED_NEIGHBORHOODS,
                    ArrayList(selectedNeighborhoods)
                )
                // This key must match the "source" string read in onCreate.
                putExtra(
                    "source",
                    source.value
                )
            }
    }
}
