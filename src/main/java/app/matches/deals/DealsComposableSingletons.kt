/*
 * Holds one shared composable lambda that shows the text "Floorplan coming soon", sized to its own
 * content.
 */
package app.matches.deals

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object DealsComposableSingletons {
    val floorplanComingSoon: @Composable () -> Unit = {
        Text(
            "Floorplan coming soon",
            modifier = Modifier.wrapContentSize(),
        )
    }
}
