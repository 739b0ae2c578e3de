package com.symevia.ui.veltavo

import app.mvi.LoginStateMarker

/**
 * Actions shared by VeltaVoActivity and WebViewActivity.
 */
sealed class VeltaVoAction : LoginStateMarker {
    object Dismiss : VeltaVoAction()
    object Refresh : VeltaVoAction()
    object Close : VeltaVoAction()
}
