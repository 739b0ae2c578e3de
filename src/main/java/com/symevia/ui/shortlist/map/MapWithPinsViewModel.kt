/*
 * Screen state for the map, in which every field defaults to empty or null, so
 * MapWithPinsViewModel() is the starting state.
 */
package com.symevia.ui.shortlist.map

import com.symevia.data.model.Coordinates
import com.symevia.data.model.InterestWithListing
import com.google.android.gms.maps.model.Marker

data class MapWithPinsViewModel(
  val listings: List<InterestWithListing> = listOf(),
  val markerMap: Map<String, Marker> = mapOf(),
  val interestMap: Map<Marker, InterestWithListing> = mapOf(),
  val commutePosition: Coordinates? = null
)
