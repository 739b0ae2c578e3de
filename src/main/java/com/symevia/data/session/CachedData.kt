/*
 * Groups three stored optional values, commute preferences, main location and location list, so
 * they can be cleared together.
 */
package com.symevia.data.session

import com.symevia.util.Optional
import com.f2prateek.rx.preferences2.Preference
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Location

class CachedData(
    val commutePrefs: Preference<Optional<CommutePrefs>>,
    val mainLocation: Preference<Optional<Location>>,
    val locations: Preference<Optional<List<Location>>>,
) {
    /**
     * Removes all three stored entries.
     */
    fun delete() {
        commutePrefs.delete()
        mainLocation.delete()
        locations.delete()
    }
}
