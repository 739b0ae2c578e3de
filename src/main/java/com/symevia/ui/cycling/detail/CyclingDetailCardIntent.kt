/*
 * Lists the actions the detail card sends to its view model. GoBack carries the finish action, and
 * TapOnUnitFloorPlan carries a unit id and a photo URL.
 */
package com.symevia.ui.cycling.detail

import cc.femto.kommon.mvi.Intent

sealed class CyclingDetailCardIntent : Intent {
    data class GoBack(val finishAction: CyclingDetailCardActivity.FinishAction) : CyclingDetailCardIntent()
    object TapOnMap : CyclingDetailCardIntent()
    object VisitProperty : CyclingDetailCardIntent()
    object MessageProperty : CyclingDetailCardIntent()
    data class TapOnUnitFloorPlan(val unitId: String, val photoUrl: String) : CyclingDetailCardIntent()
}
