/*
 * Immutable gallery screen state. Fields stay empty until init and the listing load fill them
 * through reduce.
 */
package com.symevia.ui.gallery

import com.symevia.util.analytics.EventSource

data class PhotoGalleryViewModel(
    val rentalId: String? = null,
    val source: EventSource? = null,
    val listingName: String? = null,
    val phoneNumber: String? = null,
    val photoUrls: List<String> = listOf(),
    val currentPhotoIndex: Int = 0
)
