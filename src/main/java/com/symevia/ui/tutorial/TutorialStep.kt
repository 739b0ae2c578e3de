/*
 * Tutorial steps, sent in StepChange intents and stored by the reducer.
 */
package com.symevia.ui.tutorial

enum class TutorialStep {
    INTRO, INTEREST_CREATION, SIDE_LIST, FINISH
}
