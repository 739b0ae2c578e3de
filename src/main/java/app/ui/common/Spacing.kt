/*
 * A spacing scale in Dp running from 4dp to 64dp.
 */
package app.ui.common

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Spacing(
  val xSmall: Dp = 4.dp,
  val small: Dp = 8.dp,
  val medium: Dp = 12.dp,
  val large: Dp = 16.dp,
  val xLarge: Dp = 32.dp,
  val xxLarge: Dp = 64.dp
)
