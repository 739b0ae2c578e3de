package com.symevia.ui.cycling

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Badge
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.symevia.R
import kotlin.math.roundToInt
import app.ui.composables.CyclingViewModel
import app.ui.common.Purple as Accent
import app.ui.common.White

@Composable
internal fun ShortListBar(
    cyclingState: CyclingViewModel
) {
    // Remembered so the offset survives recomposition. It starts at 0, meaning no shift.
    val progress = remember { Animatable(0f) }

    // Show a small button for CTA to open up the short list.
    Box(modifier = Modifier.padding(start = 4.dp)) {
        // Animate the badge each time the number of listings changes.
        LaunchedEffect(cyclingState.positiveInterests.size) {
            // Restarts on every size change and cancels any animation still running. It also runs
            // once on first composition.
            invoke(progress)
        }

        Icon(
            painterResource(R.drawable.ic_shortlist),
            "Open Short List",
            Modifier
                .align(Alignment.Center)
                .padding(12.dp)
                .scale(1.1f)
        )

        // If there are any listings in the short list, show a tiny badge with a number.
        if (cyclingState.positiveInterests.isNotEmpty()) {
            // The offset lambda reads progress during layout, so animation frames move the badge
            // without recomposing. With an empty list the badge is absent, so the first-run
            // animation shows nothing.
            Badge(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset {
                        // Horizontal offset follows the animated value.
                        IntOffset(progress.value.roundToInt(), 0)
                    },
                backgroundColor = Accent,
                contentColor = White,
            ) {
                BadgeContent(cyclingState)
            }
        }
    }
}
