package com.symevia.ui.common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

// Shared animated content of the rental matchmaker
internal object RentalMatchmakerSingletons {
    /**
     * Held once, so every caller passes the same content lambda.
     */
    val orbContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        RentalMatchmakerOrb()
    }
}
