/*
 * Closed set of user actions on the map screen, passed through the activity's intents subject;
 * every action is also a LoginStateMarker.
 */
package com.symevia.ui.map

import com.symevia.data.model.PointOfInterest
import app.mvi.LoginStateMarker
import ui.poi.PoiInteractionInfo

sealed class MapAction : LoginStateMarker {

  data class CategorySelected(val category: PointOfInterest.Category) : MapAction()
  data class PoiSelected(val pointOfInterestId: String) : MapAction()
  data class TrackPoiInteraction(val interactionInfo: PoiInteractionInfo) : MapAction()
  data object GoBack : MapAction()
}
