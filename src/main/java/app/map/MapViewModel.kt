/*
 * Holds the map screen's state as an immutable value: the rental and its listing, the screen it
 * was opened from, commute preferences with directions and travel time, and points of interest.
 */
package app.map

import androidx.annotation.DrawableRes
import app.analytics.ScreenSource
import com.symevia.R
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Directions
import com.symevia.data.model.Listing
import ui.poi.PoiViewModel

/**
 * Every field has a default, so an empty instance is valid and copy() derives updated states.
 */
data class MapViewModel(val rentalId: String? = null,
                        val source: ScreenSource? = null,
                        val listing: Listing? = null,
                        val commutePrefs: CommutePrefs? = null,
                        val commuteDirections: Directions? = null,
                        val travelTime: Int? = null,
                        @DrawableRes
                        val commuteIcon: Int = R.drawable.ic_commute_mode,
                        val commuteText: String = "",
                        val poiViewModel: PoiViewModel = PoiViewModel())
