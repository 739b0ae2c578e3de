/*
 * User actions in the gallery: going back, tapping the photo at an index, or tapping the phone
 * number.
 */
package com.symevia.ui.gallery

import cc.femto.kommon.mvi.Intent

sealed class PhotoGalleryIntent: Intent {
    object GoBack: PhotoGalleryIntent()
    data class TapOnPhoto(val index: Int) : PhotoGalleryIntent()
    object TapOnPhoneNumber: PhotoGalleryIntent()
}
