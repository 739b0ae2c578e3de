package com.symevia.ui.cycling

import mvi.MviAction

/**
 * This is an MviAction, not a CyclingEvent, so onEvent handlers never receive it.
 */
internal data class ICGExperimentEvent(
    val isTreatment: Boolean
) : MviAction
