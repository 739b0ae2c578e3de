/*
 * Intents from the pin map: fetch listings, or ShowLdp for a rental id.
 */
package com.symevia.ui.shortlist.map

import cc.femto.kommon.mvi.Intent

sealed class MapWithPinsIntent : Intent {
    object FetchListings : MapWithPinsIntent()
    data class ShowLdp(val rentalId: String) : MapWithPinsIntent()
}
