/*
 * Wraps content in MaterialTheme with the app's palette and typography. It first provides a fresh
 * Spacing and turns off the default ripple.
 */
package app.ui.common

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Only primary is overridden; every other color keeps its lightColors default.
 */
val colors = lightColors(
  primary = AppColors.defaultPalette()
)

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ApartmentListTheme(content: @Composable () -> Unit) {
  CompositionLocalProvider(
    // null turns off the default ripple
    LocalRippleConfiguration provides null,
    LocalSpacing provides Spacing()
  ) {
    MaterialTheme(
      colors = colors,
      typography = AppTypography.typography(),
      content = content
    )
  }
}
