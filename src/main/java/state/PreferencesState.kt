package state

import app.analytics.ScreenSource
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Location
import com.symevia.data.model.UserPrefs

/**
 * The search-filters screen: the preferences being edited (prefs) and those the screen opened
 * with (currentPrefs), the chosen locations and their city names, the commute, and whether the
 * Airbnb-friendly filter is offered.
 */
data class PreferencesState(
    val source: ScreenSource? = null,
    val prefs: UserPrefs? = null,
    val currentPrefs: UserPrefs? = null,
    val cityNames: String? = null,
    val locations: List<Location>? = null,
    val commute: CommutePrefs? = null,
    val isAirbnbFriendly: Boolean = false
)
