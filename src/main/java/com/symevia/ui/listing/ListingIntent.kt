/*
 * Defines a sealed set of listing intents, so a when over them can be exhaustive; data classes
 * carry arguments and objects carry none.
 */
package com.symevia.ui.listing

import cc.femto.kommon.mvi.Intent

sealed class ListingIntent : Intent {
    object FetchListing : ListingIntent()

    data class SelectTab(val tab: ListingTab) : ListingIntent()

    data class ViewPhoto(val position: Int) : ListingIntent()

    object GoBack : ListingIntent()

    /**
     * CallProperty and VisitProperty share this flag so handlers can tell contact-bar taps apart.
     */
    data class CallProperty(val isFromContactBar: Boolean) : ListingIntent()

    data class VisitProperty(val isFromContactBar: Boolean) : ListingIntent()

    object ShareProperty : ListingIntent()

    object TapOnPhotos : ListingIntent()
}
