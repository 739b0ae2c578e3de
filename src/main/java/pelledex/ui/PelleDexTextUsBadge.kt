package pelledex.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.common.AppColors

/**
 * Rounded "Text us" badge.
 *
 * @param modifier A [Modifier] to apply to the composable
 */
@Composable
public fun TextUsBadge(modifier: Modifier = Modifier) {
  // The text, style and padding live in TextUsBadgeSingletons; this only supplies the rounded
  // colored surface.
  Surface(
      modifier = modifier,
      shape = RoundedCornerShape(2.dp),
      color = AppColors.palette37,
      content = TextUsBadgeSingletons.content,
  )
}
