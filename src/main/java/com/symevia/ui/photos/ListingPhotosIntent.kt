/*
 * Defines the user actions the listing photo gallery can emit, some of which carry a photo index.
 */
package com.symevia.ui.photos

import cc.femto.kommon.mvi.Intent

sealed class ListingPhotosIntent : Intent {
    object GoBack : ListingPhotosIntent()
    data class SelectThumbnail(val index: Int) : ListingPhotosIntent()
    data class SwipeCarouselPhoto(val index: Int) : ListingPhotosIntent()
    object TapOnPhoneNumber : ListingPhotosIntent()
}
