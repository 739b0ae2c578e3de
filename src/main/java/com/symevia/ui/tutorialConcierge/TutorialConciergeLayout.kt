/*
 * Drives a Compose tutorial walkthrough from an Rx stream of concierge state. The wrapper
 * subscribes to the model, loads Lottie compositions for every animation step and renders the step
 * at currentStep through TutorialLayout. TutorialLayout keeps the latest text and animation step
 * in remembered state, so a text step can appear over the previous animation. DTCTutorialAnimation
 * plays that animation once, in a loop, or with a timed "Got it" button. Each finish path pushes
 * NextIntent into the intents subject, and reaching one past the last step pushes DismissIntent
 * instead.
 */
package com.symevia.ui.tutorialConcierge

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.symevia.ui.common.TypewriterText
import io.reactivex.Observable
import androidx.compose.runtime.rxjava2.subscribeAsState
import kotlinx.coroutines.launch
import app.ui.common.AppColors
import app.ui.common.AppTextStyles
import ui.tutorialconcierge.TutorialConciergeViewModel as TutorialConciergeState
import io.reactivex.subjects.PublishSubject

@Composable
fun TutorialWrapperLayout(
    model: Observable<TutorialConciergeState>,
    intents: PublishSubject<ConciergeIntent>,
    initialState: TutorialConciergeState = TutorialConciergeState()
) {
    // Until the observable emits, the screen renders from initialState.
    val state by model.subscribeAsState(initialState)

    // Lottie compositions of all animation steps, keyed by their raw resource id
    val compositions = state.animationSteps
        .filterIsInstance<ConciergeStep.AnimationStep>()
        .associate { step ->
            step.animRes to rememberLottieComposition(LottieCompositionSpec.RawRes(step.animRes))
        }

    // Keeps the last animation step's composition, so a following text step still passes it down;
    // it stays null while that composition is loading, because the loader's value is null until
    // then.
    var currentComposition by remember { mutableStateOf<LottieComposition?>(null) }

    // A currentStep of -1 renders nothing; a value equal to the list size means every step has
    // been shown.
    if (state.currentStep != -1) {
        if (state.currentStep == state.animationSteps.size) {
            intents.onNext(ConciergeIntent.DismissIntent)
        } else {
            // Any other index must lie in 0 until size, or the list lookup throws.
            val step = state.animationSteps[state.currentStep]
            if (step is ConciergeStep.AnimationStep) {
                currentComposition = compositions[step.animRes]?.value
            }
            TutorialLayout(
                animation = state.animationSteps[state.currentStep],
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.systemBars),
                composition = currentComposition,
                nextStep = { intents.onNext(ConciergeIntent.NextIntent) }
            )
        }
    }
}

@Composable
fun GotItButton(
    modifier: Modifier = Modifier,
    next: () -> Unit
) {
    // Fill fraction of the button, going from 0 to 1.
    val progress = remember { Animatable(0f) }
    var isClicked by remember { mutableStateOf(false) }

    // Keyed on Unit, so the 5000 ms linear fill starts once when the button enters composition;
    // after 2500 ms, for example, progress is 0.5.
    LaunchedEffect(Unit) {
        progress.animateTo(1f, tween(durationMillis = 5000, easing = LinearEasing))
    }

    // Advance once the progress bar has filled up
    if (progress.value == 1f && !isClicked) {
        // Shared with the click handler, so the auto-advance and a tap together call next at most
        // once.
        isClicked = true
        next()
    }

    Box(
        modifier = modifier.clickable {
            if (!isClicked) {
                isClicked = true
                next()
            }
        },
        contentAlignment = Alignment.CenterStart
    ) {
        // Full-width outlined track that the progress fill is drawn over.
        Surface(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            color = AppColors.background,
            border = BorderStroke(1.dp, AppColors.PURPLE_PRIMARY)
        ) {}
        // The width follows progress, so at 0.5 it covers half the track; the 1 dp padding and the
        // smaller corner radius keep the fill inside the 1 dp border.
        Surface(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth(progress.value)
                .padding(1.dp),
            shape = RoundedCornerShape(6.dp),
            color = AppColors.PURPLE_LIGHT
        ) {}
        Text(
            "Got it, thanks",
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.Center),
            style = AppTextStyles.buttonText
        )
    }
}

@Composable
fun DTCTutorialAnimation(
    composition: LottieComposition?,
    isLooping: Boolean,
    showGotItButton: Boolean,
    hideAnimation: Boolean,
    modifier: Modifier = Modifier,
    onFinish: () -> Unit
) {
    // Guards onFinish so it runs at most once for each composition played.
    var isFinished by remember { mutableStateOf(false) }
    val animatable = rememberLottieAnimatable()
    val scope = rememberCoroutineScope()

    // Restarts whenever the composition changes: looping steps run Int.MAX_VALUE iterations, and
    // others run a single pass.
    LaunchedEffect(composition) {
        isFinished = false
        animatable.animate(
            composition,
            iterations = if (isLooping) Int.MAX_VALUE else 1,
            initialProgress = 0f,
            continueFromPreviousAnimate = true
        )
    }

    // Only a one-shot animation without a button finishes by itself at full progress; looping ones
    // finish on tap, and button ones finish through GotItButton.
    if (animatable.progress == 1f && !isFinished && !showGotItButton && !isLooping) {
        isFinished = true
        onFinish()
    }

    val interactionSource = remember { MutableInteractionSource() }
    Box(modifier = modifier) {
        // hideAnimation removes only the Lottie view, so the Got it button can still show.
        if (!hideAnimation && composition != null) {
            LottieAnimation(
                composition = composition,
                progress = { animatable.progress },
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = isLooping,
                    onClick = {
                        // Tapping a looping animation resets it and moves on, once: a second quick
                        // tap finds isFinished already set.
                        if (!isFinished) scope.launch {
                            // Clears the animatable's composition and rewinds it to 0 before
                            // advancing.
                            animatable.snapTo(composition = null, progress = 0f)
                            onFinish()
                        }
                        isFinished = true
                    }
                )
            )
        }

        if (showGotItButton) {
            // The button advances on its own timer or on a tap, whatever the animation's progress.
            GotItButton(
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
                    .align(Alignment.BottomCenter),
                next = { onFinish() }
            )
        }
    }
}

@Composable
fun TutorialLayout(
    animation: ConciergeStep,
    modifier: Modifier = Modifier,
    composition: LottieComposition? = null,
    nextStep: () -> Unit
) {
    // These values persist across steps: a TextStep sets only the text fields and flags, and an
    // AnimationStep sets only animationStep, so each kind of step keeps the other's last values.
    var toolTipText by remember { mutableStateOf<String?>(null) }
    var targetText by remember { mutableStateOf("") }
    var shouldFade by remember { mutableStateOf(true) }
    var isDone by remember { mutableStateOf(false) }
    var removeAnimation by remember { mutableStateOf(false) }
    var animationStep by remember { mutableStateOf<ConciergeStep.AnimationStep?>(null) }

    // The assignments run during composition, so the state already matches the incoming step when
    // the Column below is drawn.
    when (animation) {
        is ConciergeStep.TextStep -> {
            toolTipText = animation.toolTip
            targetText = animation.text
            shouldFade = animation.shouldFadeOut
            isDone = animation.hideAnimation
            removeAnimation = animation.removeAnimation
        }
        is ConciergeStep.AnimationStep -> {
            animationStep = animation
            // A new animation step shows the Lottie view again after a previous text step hid it.
            isDone = false
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The typewriter's trailing callback is wired to nextStep.
        TypewriterText(label = toolTipText, text = targetText, autoHide = shouldFade) { nextStep() }

        // removeAnimation hides the whole animation block, including the button, whereas isDone
        // only hides the Lottie view inside it.
        AnimatedVisibility(visible = !removeAnimation && animationStep != null) {
            animationStep?.let { step ->
                DTCTutorialAnimation(
                    composition = composition,
                    isLooping = step.clickable,
                    showGotItButton = step.hasGotItButton,
                    hideAnimation = isDone,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize(),
                    onFinish = { nextStep() }
                )
            }
        }
    }
}
