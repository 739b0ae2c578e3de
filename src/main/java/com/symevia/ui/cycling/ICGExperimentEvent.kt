package com.symevia.ui.cycling

import app.mvi.MviEvent

/**
 * This is an MviEvent, not a CyclingEvent, so onEvent handlers never receive it.
 */
internal data class ICGExperimentEvent(
    val isTreatment: Boolean
) : MviEvent
