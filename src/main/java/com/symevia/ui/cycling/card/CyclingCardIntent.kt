/*
 * Lists the actions the cycling card screen can emit, from lifecycle steps (Initial, Refresh,
 * Pause, Resume) to taps on photos, SMS, floor plans, contacts and tours. It is sealed, so a
 * `when` over it can check every case at compile time. Every case also counts as a
 * LoginStateMarker.
 */
package com.symevia.ui.cycling.card

import com.symevia.data.model.FloorPlan
import app.cycling.howitmatches.HowItMatchesAction
import pelledex.ui.PelleDexSmsSource
import app.mvi.LoginStateMarker
import ui.poi.PoiInteractionInfo

sealed class CyclingCardIntent : LoginStateMarker {
    object Initial : CyclingCardIntent()
    object Refresh : CyclingCardIntent()
    /**
     * Carries an action from the how-it-matches section inside this intent type.
     */
    data class HowItMatchesWrapper(val intent: HowItMatchesAction) : CyclingCardIntent()
    object Dismiss : CyclingCardIntent()
    object Retry : CyclingCardIntent()
    /**
     * Vertical scroll offset in pixels.
     */
    data class ScrollChange(
        val scrollY: Int,
    ) : CyclingCardIntent()

    /**
     * Null is allowed for the index. CyclingCardPhotoLayout always sends 0.
     */
    data class TapOnPhotos(
        val index: Int?,
    ) : CyclingCardIntent()

    data class TapOnSMS(
        val source: PelleDexSmsSource,
    ) : CyclingCardIntent()

    data class TrackPoiInteraction(
        val interactionInfo: PoiInteractionInfo,
    ) : CyclingCardIntent()

    object Pause : CyclingCardIntent()
    object Resume : CyclingCardIntent()
    /**
     * Pairs the tapped floor plan with the id of its unit.
     */
    data class TapOnUnitFloorPlan(
        val floorPlan: FloorPlan,
        val unitId: Int,
    ) : CyclingCardIntent()

    object Close : CyclingCardIntent()
    object Call : CyclingCardIntent()
    object Message : CyclingCardIntent()
    object BookTour : CyclingCardIntent()
    object PointsOfInterestTapped : CyclingCardIntent()
    object SmsCancel : CyclingCardIntent()
}
