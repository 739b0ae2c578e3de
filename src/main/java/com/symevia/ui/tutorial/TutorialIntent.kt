/*
 * Actions the tutorial screen emits: moving to a step, or finishing.
 */
package com.symevia.ui.tutorial

import cc.femto.kommon.mvi.Intent

sealed class TutorialIntent : Intent {
    data class StepChange(val step: TutorialStep) : TutorialIntent()
    object Finish : TutorialIntent()
}
