/*
 * Holds the label drawn inside TextUsBadge's Surface as one shared lambda.
 */
package pelledex.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.common.AppTextStyles

internal object TextUsBadgeSingletons {
  val content: @Composable () -> Unit = @Composable {
    // The 4dp padding keeps the text off the badge's edges.
    Text(
        text = "Text us",
        style = AppTextStyles.textColor(),
        modifier = Modifier
            .padding(4.dp)
    )
  }
}
