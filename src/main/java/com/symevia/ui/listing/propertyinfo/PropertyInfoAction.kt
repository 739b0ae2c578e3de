/*
 * Sealed set of actions the property info screen can receive, from navigation and sheet expansion
 * to sharing, SMS taps, floor plan taps and point of interest tracking, all typed as
 * LoginStateMarker.
 */
package com.symevia.ui.listing.propertyinfo

import com.symevia.data.model.FloorPlan
import app.cycling.howitmatches.HowItMatchesAction
import pelledex.ui.PelleDexSmsSource
import app.mvi.LoginStateMarker
import ui.poi.PoiInteractionInfo

sealed class PropertyInfoAction : LoginStateMarker {

  object Back : PropertyInfoAction()

  data class HowItMatchesWrapper(
    val intent: HowItMatchesAction
  ) : PropertyInfoAction()

  object Retry : PropertyInfoAction()

  object Expand : PropertyInfoAction()

  object Collapse : PropertyInfoAction()

  object Share : PropertyInfoAction()

  object Dismiss : PropertyInfoAction()

  object Close : PropertyInfoAction()

  data class TapOnSMS(
    val source: PelleDexSmsSource
  ) : PropertyInfoAction()

  object Refresh : PropertyInfoAction()

  /**
   * Carries the same floor plan and unit id pair that ListingUnitRow passes to its click callback.
   */
  data class TapOnUnitFloorPlan(
    val floorPlan: FloorPlan,
    val unitId: Int
  ) : PropertyInfoAction()

  object Reload : PropertyInfoAction()

  data class TrackPoiInteraction(
    val interactionInfo: PoiInteractionInfo
  ) : PropertyInfoAction()
}
