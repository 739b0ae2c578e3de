/*
 * Draws a loading indicator of four coloured circles that pulse in turn. Each Ball runs its own
 * endless scale animation, and BouncingBalls staggers the balls by giving them increasing indexes.
 */
package com.symevia.ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import app.ui.common.AppColors

@Composable
fun Ball(
    color: Color,
    modifier: Modifier = Modifier,
    index: Int
) {
    val scaleAnimation: Animatable<Float, AnimationVector1D> = remember { Animatable(1f) }
    // Keyed on the remembered Animatable, so the loop starts once when the ball enters composition
    // and is cancelled when it leaves.
    LaunchedEffect(scaleAnimation) {
        // Staggers the start: indexes 0 to 3 begin after 0, 120, 240 and 360 ms, so the balls peak
        // one after another.
        delay(index * 120L)
        // Each 250 ms leg grows the ball from 1 to 1.35, and the next leg shrinks it back,
        // forever.
        scaleAnimation.animateTo(
            targetValue = 1.35f,
            animationSpec = infiniteRepeatable(animation = tween(250), repeatMode = RepeatMode.Reverse)
        )
    }
    // Scale affects only drawing, so each ball keeps a 36 dp footprint (20 dp plus 8 dp padding
    // per side) while it pulses.
    Surface(
        modifier = modifier
            .scale(scaleAnimation.value)
            .padding(8.dp)
            .size(20.dp),
        shape = CircleShape,
        color = color,
    ) {}
}

@Composable
fun BouncingBalls(modifier: Modifier = Modifier) {
    Row(modifier = modifier.height(36.dp), verticalAlignment = Alignment.CenterVertically) {
        Ball(color = AppColors.palette4, index = 0)
        Ball(color = AppColors.palette6, index = 1)
        Ball(color = AppColors.palette3, index = 2)
        Ball(color = AppColors.palette7, index = 3)
    }
}
