package com.symevia.ui.cycling

/**
 * Signals about the current listing
 *
 * @property currentListingTimestamp Timestamp of the current listing
 * @property hasViewedCurrentListingPhotos Whether the user has viewed photos of the current listing
 */
data class InterestCombinationSignals(
  val currentListingTimestamp: Long? = null,
  val hasViewedCurrentListingPhotos: Boolean = false
)
