/*
 * Two motion helpers built on Compose Animatable. Caret keeps one remembered rotation and animates
 * it each time `down` changes. shakeBadge is a suspend function that drives an Animatable owned by
 * the caller, so it must run inside a coroutine such as a LaunchedEffect.
 */
package app.ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.symevia.R

@Composable
fun Caret(
  down: Boolean,
  modifier: Modifier = Modifier
) {
  // remember keeps the same Animatable across recompositions; starting at 0 means a first
  // composition with down = true animates from 0° to 180°.
  val rotation = remember { Animatable(0f) }
  // Keyed on down, so a change cancels the running animation and the new one starts from the
  // current angle.
  LaunchedEffect(down) {
    if (down) {
      rotation.animateTo(180f)
    } else {
      rotation.animateTo(0f)
    }
  }

  // One drawable serves both states; only the animated rotation changes how it is drawn.
  Image(
    painter = painterResource(R.drawable.ic_caret_down),
    contentDescription = if (down) "Caret Down" else "Caret Up",
    modifier = modifier.rotate(rotation.value)
  )
}

suspend fun shakeBadge(offsetX: Animatable<Float, AnimationVector1D>) {
  // Reverse mode with 3 iterations of 100 ms goes 0→7→0→7, ending at the target after about 300
  // ms.
  offsetX.animateTo(
    targetValue = 7f,
    animationSpec = repeatable(
      iterations = 3,
      animation = tween(
        durationMillis = 100,
        easing = LinearEasing
      ),
      repeatMode = RepeatMode.Reverse
    )
  )
  // Starting from 7, this goes 7→0→7→0, so the badge settles back at 0 after about 600 ms in
  // total.
  offsetX.animateTo(
    targetValue = 0f,
    animationSpec = repeatable(
      iterations = 3,
      animation = tween(
        durationMillis = 100,
        easing = LinearEasing
      ),
      repeatMode = RepeatMode.Reverse
    )
  )
}
