/*
 * Immutable screen state for a listing's photo viewer, with a default for every field so a bare
 * constructor call gives an empty state at photo index zero.
 */
package com.symevia.ui.photos

import app.analytics.ScreenSource
import com.symevia.data.api.ClickOrigin

data class ListingPhotosViewModel(
  val rentalId: String? = null,
  val showThumbnails: Boolean = false,
  val listingName: String? = null,
  val phoneNumber: String? = null,
  val currentPhotoIndex: Int = 0,
  val photoUrls: List<String> = listOf(),
  val thumbnails: List<Thumbnail> = listOf(),
  val source: ScreenSource? = null,
  val clickOrigin: ClickOrigin? = null,
  val hasTourTypes: Boolean = false,
  val tourButtonLabel: String = ""
)
