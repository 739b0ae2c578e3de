/*
 * Declares the user intents the virtual tour screen accepts, currently only going back.
 */
package com.symevia.ui.veltavo

import cc.femto.kommon.mvi.Intent

sealed class VeltaVoIntent : Intent {
    object GoBack : VeltaVoIntent()
}
