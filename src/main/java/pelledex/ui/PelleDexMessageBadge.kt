/*
 * Shows a message in a rounded, tinted badge led by a small round dot, with colours and text style
 * taken from AppColors and AppTypography.
 */
package pelledex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.common.AppColors
import app.ui.common.AppTypography

@Composable
fun PelleDexMessageBadge(
    message: String,
    modifier: Modifier = Modifier
) {
    // Clipping before background gives the fill its 5 dp corners, and the final padding insets the
    // content inside that fill.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(5.dp))
            .background(AppColors.palette25)
            .padding(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 1 dp padding sits inside the 8 dp size, so the circle is drawn about 6 dp wide; the
        // content is empty, so it shows only as a dot.
        Surface(
            modifier = Modifier.size(8.dp)
                .padding(1.dp),
            shape = CircleShape,
            color = AppColors.palette24
        ) {

        }
        Text(text = message, style = AppTypography.badgeText)
    }
}
