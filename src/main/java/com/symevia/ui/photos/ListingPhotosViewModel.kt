package com.symevia.ui.photos

import com.symevia.util.analytics.EventSource

/**
 * Every field has a default, so ListingPhotosViewModel() is a valid empty state.
 */
data class ListingPhotosViewModel(
  val rentalId: String? = null,
  val showThumbnails: Boolean = false,
  val listingName: String? = null,
  val phoneNumber: String? = null,
  val currentPhotoIndex: Int = 0,
  val photoUrls: List<String> = listOf(),
  val thumbnails: List<Thumbnail> = listOf(),
  val source: EventSource? = null
)
