package com.symevia.ui.common

import androidx.compose.runtime.Composable

// Shared empty composable content used by the bouncing balls loading indicator
internal object BouncingBallsSingletons {
    /**
     * Held once, so every caller passes the same lambda instance.
     */
    val emptyContent: @Composable () -> Unit = {}
}
