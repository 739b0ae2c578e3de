/*
 * Gives the drawable as a painter only in Compose inspection mode, such as previews, and null when
 * running on a device.
 */
package app.format

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource

@Composable
fun @receiver:DrawableRes Int.debugPlaceholder(): Painter? =
  if (LocalInspectionMode.current) painterResource(this) else null
