/*
 * The content host screen's only user intent is a back press.
 */
package com.symevia.ui.contenthost

import app.mvi.LoginStateMarker

sealed class ContentHostIntent : LoginStateMarker {
    object BackPressed : ContentHostIntent()
}
