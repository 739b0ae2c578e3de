package com.symevia.data.session

import M6.y_2
import U8.g_2
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Location

class CachedData(
    val commutePrefs: g_2<y_2<CommutePrefs>>,
    val mainLocation: g_2<y_2<Location>>,
    val locations: g_2<y_2<List<Location>>>,
) {
    /**
     * Clears all three cached values together, leaving no partial location or commute state.
     */
    fun delete() {
        commutePrefs.c()
        mainLocation.c()
        locations.c()
    }
}
