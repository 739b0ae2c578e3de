/*
 * Draws the fixed "with specials" text as a small Compose label that takes no parameters, so every
 * call renders the same text and style.
 */
package app.shortlist3

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.AppColors

object WithSpecialsLabel {
    @Composable
    fun Content() {
        // The color is read from AppColors.palette15 on each composition rather than set in the
        // Text call.
        val color = AppColors.palette15
        // Single-line label, padded 4 dp horizontally and 2 dp vertically, in palette15.
        Text(
            text = "with specials",
            modifier =
                Modifier.padding(
                    horizontal = 4.dp,
                    vertical = 2.dp,
                ),
            color = color,
            maxLines = 1,
        )
    }
}
