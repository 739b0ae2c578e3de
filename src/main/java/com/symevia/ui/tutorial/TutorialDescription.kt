/*
 * Description variants that the reducer copies into the tutorial view model.
 */
package com.symevia.ui.tutorial

enum class TutorialDescription {
    DEFAULT, TREATMENT
}
