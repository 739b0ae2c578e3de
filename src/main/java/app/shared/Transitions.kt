package app.shared

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn

/**
 * Scales content in after delayMillis.
 */
fun delayedEnterTransition(delayMillis: Int): EnterTransition =
    scaleIn(animationSpec = tween(delayMillis = delayMillis))
