package app.shared

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn

/**
 * A scale-in that starts after the given delay, so views sharing it can enter one after another.
 */
fun delayedEnterTransition(delayMillis: Int): EnterTransition =
    scaleIn(animationSpec = tween(delayMillis = delayMillis))
