/*
 * Events the photo viewer can emit: back, close, retry, and thumbnail or carousel selection by
 * index.
 */
package com.symevia.ui.photos

import app.mvi.LoginStateMarker

sealed class PhotosEvent : LoginStateMarker {
    object BackPressed : PhotosEvent()
    data class SelectThumbnail(val index: Int) : PhotosEvent()
    data class SwipeCarouselPhoto(val index: Int) : PhotosEvent()
    object Retry : PhotosEvent()
    object Close : PhotosEvent()
}
