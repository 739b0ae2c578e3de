package app.map

import C.m0_2
import androidx.compose.runtime.Composable

internal object PoiMapSingletons {
    /**
     * Held in an object so a single no-op composable instance is shared.
     */
    val lambda1: @Composable (m0_2) -> Unit = {
        // intentionally empty
    }
}
