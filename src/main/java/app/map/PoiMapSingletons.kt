/*
 * Keeps one shared, do-nothing composable that takes padding values.
 */
package app.map

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object PoiMapSingletons {
    val emptyContent: @Composable (PaddingValues) -> Unit = {
        // intentionally empty
    }
}
