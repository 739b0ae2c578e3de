/*
 * Wraps composable content in MaterialTheme with a light palette whose primary is Burple, plus the
 * shared typography.
 */
package com.symevia.ui.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

private val LightColorPalette = lightColors(primary = Burple)

@Composable
fun ApartmentListTheme(content: @Composable () -> Unit) {
  MaterialTheme(
      colors = LightColorPalette,
      typography = typography,
      content = content)
}
