/*
 * Suspending CoroutineScope extension that passes the given Float Animatable unchanged to
 * shakeBadge.
 */
package com.symevia.ui.cycling

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import app.ui.common.shakeBadge

internal suspend fun CoroutineScope.invoke(
    progress: Animatable<Float, AnimationVector1D>
) {
    shakeBadge(progress)
}
