/*
 * User tap actions the reactivation screen feeds into its MVI model.
 */
package com.symevia.ui.reactivation

import cc.femto.kommon.mvi.Intent

sealed class ReactivationIntent : Intent {
    object TapOnLetsGo : ReactivationIntent()
    object TapOnAddLocation : ReactivationIntent()
}
