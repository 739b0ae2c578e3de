/*
 * Builds Compose pieces that show a looping Lottie orb with an icon on top, above a title and
 * subtitle or a typed-out message. The plain variants stack the orb over centered text or over a
 * rounded, tinted surface. The animated variant slides the orb in from above and scales in a
 * surface that holds TypewriterText. TypewriterText runs a coroutine that advances a character
 * count, may then fade the text out, and then calls onFinish. MatchmakerTextColumn is the shared
 * label-and-body layout, drawn either visibly or as an invisible placeholder that fixes the final
 * size.
 */
package com.symevia.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.symevia.R
import app.extensions.toBuilderResult
import kotlinx.coroutines.delay
import app.ui.common.AppColors
import app.ui.common.AppTypography

/**
 * A Rental Matchmaker module: the animated orb icon above a centered title and subtitle.
 */
@Composable
fun RentalMatchMakerV2(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    icon: FeedbackIcon = FeedbackIcon.Smile,
) {
    // The background comes before fillMaxSize, so the white fill is drawn over the full filled
    // area, and Arrangement.Center centers the group vertically within it.
    Column(
        modifier = modifier.background(
            color = Color.White
        ).fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        RentalMatchmakerOrb(
            icon = icon
        )
        Text(
            title,
            style = AppTypography.titleStyle,
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 30.dp),
            textAlign = TextAlign.Center,
        )
        Text(
            subtitle,
            style = AppTypography.subtitleStyle,
            modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 10.dp, bottom = 30.dp),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun RentalMatchmakerModule(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    icon: FeedbackIcon = FeedbackIcon.Smile,
) {

    // There is no vertical arrangement, so the content sits at the top, and the caller's modifier
    // alone sets the size.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RentalMatchmakerOrb(
            icon = icon
        )
        RentalMatchmakerStatic(title, subtitle)
    }
}

@Composable
fun RentalMatchmakerStatic(
    title: String,
    subtitle: String? = null,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 24.dp),
        color = AppColors.palette27,
        shape = RoundedCornerShape(10.dp)
    ) {
        // The subtitle goes into the label slot, so it is drawn above the title in label style,
        // and a null subtitle drops that row entirely.
        MatchmakerTextColumn(subtitle, title.toBuilderResult())
    }
}

@Composable
fun RentalMatchmakerModuleAnimated(
    label: String? = null,
    text: String,
    autoHide: Boolean,
    onFinish: () -> Unit,
) {

    // The state starts false and is set to true, so AnimatedVisibility plays its enter transition
    // on first composition; setting true again on later recompositions changes nothing.
    val visibleState =
        remember { MutableTransitionState(false) }.apply { targetState = true }

    val iconAnimatorState =
        remember { MutableTransitionState(false) }.apply { targetState = true }

    // The orb and the Box below are emitted as siblings, so the caller's parent layout decides how
    // they are stacked.
    AnimatedVisibility(
        visibleState = visibleState,
        enter = slideInVertically(animationSpec = tween(800)) { verticalOffset ->
            -verticalOffset * 3
        },
        content = {
            RentalMatchmakerOrb()
        }
    )

    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {

        AnimatedVisibility(
            visibleState = iconAnimatorState,
            enter = scaleIn(),
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(24.dp),
                color = AppColors.palette27,
                shape = RoundedCornerShape(10.dp),
            ) {
                TypewriterText(
                    label = label,
                    text = text,
                    autoHide = autoHide,
                    onFinish = { onFinish() },
                )
            }
        }
    }
}

@Composable
fun RentalMatchmakerOrb(
    icon: FeedbackIcon = FeedbackIcon.Smile
) {

    Box(
        modifier = Modifier
            .padding(16.dp)
            .size(80.dp),
        contentAlignment = Alignment.Center
    ) {
        // The composition is null until the raw resource has loaded, and until then the animation
        // draws nothing while the icon still shows.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.feedback_orb)
        )
        val lottieAnimatable = animateLottieCompositionAsState(
            composition,
            iterations = LottieConstants.IterateForever,
        )

        // Progress is read inside a lambda, so each animation frame is read in the draw phase
        // rather than recomposing this function.
        LottieAnimation(
            composition = composition,
            progress = { lottieAnimatable.value },
            modifier = Modifier.fillMaxSize(),
        )

        // Used as an expression, this when must cover every FeedbackIcon, so adding an icon value
        // requires a new drawable branch here.
        val iconRes = when (icon) {
            FeedbackIcon.Smile -> R.drawable.image_smile
            FeedbackIcon.CheckMark -> R.drawable.ic_checkmark_large
        }

        // Drawn after the animation at the same size, so the icon sits on top of the orb; a null
        // description marks it as decorative.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@Composable
fun TypewriterText(
    modifier: Modifier = Modifier,
    label: String? = null,
    text: String,
    autoHide: Boolean = true,
    onFinish: () -> Unit,
) {
    // Empty text returns before any state or effect is created, so nothing is drawn and onFinish
    // is never called.
    if (text.isEmpty()) return

    var isVisible by remember { mutableStateOf(true) }
    var charCount by remember { mutableIntStateOf(0) }

    // Keyed only on text: new text cancels the running loop and restarts from zero. autoHide and
    // onFinish keep the values they had when the loop started.
    LaunchedEffect(text) {
        charCount = 0
        isVisible = true
        // Each character takes at least 17 ms, so a 120-character text takes a little over 2
        // seconds to type.
        while (charCount < text.length) {
            charCount++
            delay(17)
        }

        // With autoHide, the text stays for 3 s, fades out, and after a further 500 ms the count
        // is reset and onFinish runs; without it, onFinish runs as soon as typing ends.
        if (autoHide) {
            delay(3000)
            isVisible = false
            delay(500)
            charCount = 0
            onFinish()
        } else {
            onFinish()
        }
    }

    // This recomposition can run before the restarted effect resets the count; for example, with
    // 10 characters typed and a new text of "Hi", substring(0, 10) would throw, so the count is
    // clamped to 0.
    if (charCount > text.length) charCount = 0

    Box(
        modifier = modifier
    ) {
        // Invisible full text reserves the final size while the typed text animates on top.
        MatchmakerTextColumn(label, text.toBuilderResult(), true)
        // Only this copy fades out, and the invisible copy above keeps the Box at full size after
        // the hide.
        AnimatedVisibility(
            visible = isVisible,
            enter = EnterTransition.None,
            exit = fadeOut(),
        ) {
            // Text before charCount uses the body color and the rest uses palette68; for "Hello"
            // with charCount 2, "He" is plain and "llo" is tinted.
            MatchmakerTextColumn(
                label,
                buildAnnotatedString {
                    append(
                        text.substring(
                            0,
                            charCount
                        )
                    )
                    pushStyle(
                        SpanStyle(
                            color = AppColors.palette68,
                        )
                    )
                    append(
                        text.substring(
                            charCount
                        )
                    )
                    pop()
                },
                false
            )
        }
    }

}

/**
 * The opt-in is needed for invisibleToUser, which is an experimental semantics API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun MatchmakerTextColumn(
    label: String?,
    text: AnnotatedString,
    isBehindText: Boolean = false,
) {
    // Alpha 0 hides the pixels but keeps the measured size, and invisibleToUser keeps screen
    // readers from reading the text twice. Both branches must keep the same layout, or the
    // placeholder will no longer match the visible text.
    if (isBehindText) {
        Column(
            modifier = Modifier.alpha(0f).semantics(
                mergeDescendants = false
            ) { invisibleToUser() },
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            // A null label removes this row, and spacedBy then places the body 8dp below the top
            // spacer.
            label?.let { _label ->
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = _label,
                    style = AppTypography.labelStyle
                )
            }
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = text,
                style = AppTypography.bodyStyle
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    } else {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            label?.let { _label ->
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = _label,
                    style = AppTypography.labelStyle
                )
            }
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = text,
                style = AppTypography.bodyStyle
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
