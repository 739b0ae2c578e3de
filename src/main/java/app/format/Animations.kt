/*
 * Builds a Compose scale-in transition whose tween waits delay milliseconds before starting, zero
 * by default.
 */
package app.format

import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.runtime.Composable

@Composable
fun scaleInWithDelay(delay: Int = 0) =
  scaleIn(animationSpec = tween(delayMillis = delay))
