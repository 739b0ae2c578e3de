/*
 * Holds composable pieces as object properties built once: a white check icon, and two labels
 * typed with a row receiver so they can be passed as content to row-based slots.
 */
package app.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.AppTextStyles.buttonText as textButtonStyle
import androidx.compose.ui.graphics.Color

internal object PositiveInterestComposableSingletons {
    /**
     * Uses the same Color.White tint as the short list label.
     */
    val checkIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = "Check",
            modifier = Modifier.size(34.dp),
            tint = Color.White
        )
    }

    /**
     * White is set directly here rather than through a shared style, with 8 dp of padding around
     * the text.
     */
    val visitShortListLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Visit your short list",
            modifier = Modifier.padding(8.dp),
            color = Color.White
        )
    }

    /**
     * Takes its look from the app's button text style instead of an explicit color.
     */
    val seeMorePropertiesLabel: @Composable RowScope.() -> Unit = {
        Text(text = "See more properties", style = textButtonStyle)
    }
}
