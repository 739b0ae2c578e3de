/*
 * Defines the video screen's only user action, Retry, as a sealed type.
 */
package com.symevia.ui.video

import app.mvi.LoginStateMarker

sealed class VideoAction : LoginStateMarker {
    object Retry : VideoAction()
}
