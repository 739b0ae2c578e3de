/*
 * Immutable state of the map screen; every field starts null and is filled as MapModel reduces
 * events.
 */
package com.symevia.ui.map

import com.symevia.data.model.Directions
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Listing
import com.symevia.util.analytics.EventSource

data class MapViewModel(
  val rentalId: String? = null,
  /** Reference to the event that triggered this experience. */
  val source: EventSource? = null,
  val listing: Listing? = null,
  val commutePrefs: CommutePrefs? = null,
  val commuteRoute: Directions? = null,
  val travelTime: Int? = null
)
