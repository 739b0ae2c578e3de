/*
 * Tutorial styles that differ in swiping; newIntent defaults to SWIPE.
 */
package com.symevia.ui.tutorial

enum class TutorialStyle {
    SWIPE,
    NO_SWIPE
}
