package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Because it is static, providing a new Spacing recomposes the whole subtree below it. Reads
 * outside the provider get Spacing().
 */
val LocalSpacing = staticCompositionLocalOf { Spacing() }

// Spacing values provided to the current composition
val ALSpacing: Spacing
  @Composable
  get() = LocalSpacing.current
