package com.symevia.ui.singlefloorplan

import app.mvi.LoginStateMarker

/**
 * [SingleFloorPlanIntent] represents the user intents of the single floor plan screen.
 */
sealed class SingleFloorPlanIntent : LoginStateMarker {

    /**
     * Objects with no data, so each intent is one shared instance.
     */
    object Refresh : SingleFloorPlanIntent()

    object Retry : SingleFloorPlanIntent()

    object Dismiss: SingleFloorPlanIntent()
}
