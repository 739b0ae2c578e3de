/*
 * Builds the Compose screen that steps through rental cards one at a time. CyclingStack turns an
 * RxJava stream of CyclingViewModel into Compose state and sends every user action back as a
 * CyclingEvent on the PublishSubject. Each card is an inflated view binding inside AnimatedContent
 * keyed on currentIndex, and the next card's model is preloaded once the current one is created.
 * After an interest click a Lottie reaction plays; its length in frames is kept in the file-level
 * cardAnimationDuration, which also times the card exit and enter transitions and the super-match
 * fade. Overlays such as the buttons, prompts and drawer are stacked with zIndex.
 */
package com.symevia.ui.cycling

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOut
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.compose.ui.zIndex
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.symevia.R
import com.symevia.data.model.Interest
import app.ui.binding.CyclingCardLayoutBinding
import app.ui.binding.ContactPromptModalBinding
import app.ui.composables.CyclingComposableSingletons
import app.ui.composables.CyclingViewModel
import com.symevia.ui.common.BouncingBalls
import com.symevia.ui.common.FeedbackIcon
import com.symevia.ui.common.RentalMatchMakerV2
import com.symevia.ui.cycling.card.CyclingCardViewModel
import com.bugsnag.android.Bugsnag
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import app.shared.FeatureFlags
import app.shared.delayedEnterTransition
import app.ui.common.AppColors
import app.ui.common.AppTextStyles
import app.ui.common.Throttler
import app.ui.common.newThrottler
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Length of the reaction animation in frames, shared across the file. CyclingStack sets it to 115
 * for a first dislike and to 40 otherwise, and sets it back to 40 when the super-match prompt
 * composes. With integer division, 40 frames gives 40000 / 60 = 666 ms and 115 gives 1916 ms.
 * Since it is plain state and not Compose state, writing it does not trigger recomposition; a
 * transition spec picks up whatever value it holds at the moment the spec is built.
 */
private var cardAnimationDuration = 40

// Converts the animation frame count (at 60 fps) into milliseconds.
fun getCardAnimationMillis() = (cardAnimationDuration * 1000) / 60

/**
 * Bottom row of three interest buttons drawn over a gradient that goes from transparent at the top
 * to the opaque background by 60% of its height. The larger LOVE IT button in the middle enters at
 * once, and NOPE and MAYBE enter 250 ms later.
 */
@Composable
fun InterestButtonsLayout(
    onButtonClick: (Interest.State) -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = true
) {
    // Starts false and copies visible in an effect, so on first composition the buttons begin
    // hidden and then switch to shown. This lets AnimatedVisibility run its enter transition
    // instead of drawing the buttons already in place.
    val animationTickState = remember { mutableStateOf(false) }

    LaunchedEffect(visible) {
        animationTickState.value = visible
    }

    Row (
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                Brush.verticalGradient(
                    0f to AppColors.backgroundTransparent,
                    0.6f to AppColors.background,
                    1f to AppColors.background
                )
            )
            .windowInsetsPadding(WindowInsets.systemBars),
        verticalAlignment = Alignment.Bottom
    ) {
        // The 17:3:3:17 weights share the width left over after the buttons, which centres the
        // group with small gaps between buttons and wide outer margins.
        Spacer(Modifier.weight(17f))

        InterestButton(
            interestState = Interest.State.NO_INTEREST,
            buttonSize = 76.dp,
            iconSize = 36.dp,
            iconRes = R.drawable.ic_thumb_down,
            contentDescription = "Dislike",
            backgroundColor = AppColors.palette2,
            text = "NOPE",
            isVisible = animationTickState.value,
            delayMillis = 250,
            onButtonClick = onButtonClick
        )

        Spacer(Modifier.weight(3f))

        InterestButton(
            interestState = Interest.State.STRONG_INTEREST,
            buttonSize = 104.dp,
            iconSize = 48.dp,
            iconRes = R.drawable.ic_heart_24dp,
            contentDescription = "Love it",
            backgroundColor = AppColors.palette10,
            text = "LOVE IT",
            isVisible = animationTickState.value,
            delayMillis = 0,
            onButtonClick = onButtonClick
        )

        Spacer(Modifier.weight(3f))

        InterestButton(
            interestState = Interest.State.MILD_INTEREST,
            buttonSize = 76.dp,
            iconSize = 36.dp,
            iconRes = R.drawable.ic_thumb_up,
            contentDescription = "Like it",
            backgroundColor = AppColors.palette7,
            text = "MAYBE",
            isVisible = animationTickState.value,
            delayMillis = 250,
            onButtonClick = onButtonClick
        )

        Spacer(Modifier.weight(17f))
    }
}

/**
 * One round button with a label under it, each in its own AnimatedVisibility with the same delayed
 * enter and a scale-out exit. The column and the button both report interestState. The column's
 * click has indication set to null, so tapping the label gives no ripple.
 */
@Composable
fun InterestButton(
    interestState: Interest.State,
    buttonSize: Dp,
    iconSize: Dp,
    iconRes: Int,
    contentDescription: String,
    backgroundColor: Color,
    text: String,
    isVisible: Boolean,
    delayMillis: Int,
    onButtonClick: (Interest.State) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null
        ) { onButtonClick(interestState) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedVisibility(
            visible = isVisible,
            enter = delayedEnterTransition(delayMillis),
            exit = scaleOut()
        ) {
            FloatingActionButton(
                onClick = { onButtonClick(interestState) },
                modifier = Modifier.size(buttonSize),
                backgroundColor = backgroundColor,
                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp)
            ) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = contentDescription,
                    modifier = Modifier.size(iconSize)
                )
            }
        }
        AnimatedVisibility(
            visible = isVisible,
            enter = delayedEnterTransition(delayMillis),
            exit = scaleOut()
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(8.dp),
                style = AppTextStyles.buttonLabel
            )
        }
    }
}

/**
 * Root of the cycling screen. Until the observable first emits it shows initialState, and all
 * output goes through intents. The order matters: the loading overlay is emitted first, and when
 * showEndOfCycling is set the function returns before the cards, buttons, drawer or super-match
 * prompt are composed.
 */
@Composable
fun CyclingStack(
    viewModel: Observable<CyclingViewModel>,
    intents: PublishSubject<CyclingEvent>,
    nextCardModel: CyclingCardViewModel,
    initialState: CyclingViewModel = CyclingViewModel()
){

    // Kept as a State object as well as read through the delegate below, so the whole State can be
    // passed to invoke in the reaction effect.
    val cyclingState = viewModel.subscribeAsState(initialState)
    val state by cyclingState

    // Remembered per intents subject, so the callback keeps the same identity across
    // recompositions for every child that takes it.
    val onIntent: (CyclingEvent) -> Unit = remember(intents) { { intents.onNext(it) } }

    // Prepares the card model for the rental after the current one
    fun preloadNextCard() {
        // Only runs when a next id exists. With 3 ids and currentIndex 2, the check 2 < 2 fails
        // and nothing is sent. It passes an empty list where PropertyCard passes positive interest
        // ids.
        if (state.currentIndex < state.rentalIds.size - 1) {
            nextCardModel.dispatch(
                CyclingCardViewModel.InitEvent(
                    state.rentalIds[state.currentIndex + 1],
                    state.shouldShowFeeTransparencyUi,
                    emptyList(),
                    state.categoryCode
                )
            )
        }
    }

    if (state.isLoading) {
        BouncingBalls(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(1f)
                .background(AppColors.background)
        )
    }

    if (state.showEndOfCycling){
        // The "Fe-relevantProperties" category shows the match-maker screen and moves on to
        // ViewMatches by itself. Every other category shows EndOfCycling and waits for the user.
        if (state.categoryCode == "Fe-relevantProperties") {
            // Keyed on Unit, so it fires once each time this branch enters composition. It sends
            // ViewMatches after 3 s.
            LaunchedEffect(Unit) {
                delay(3000L)
                onIntent(CyclingEvent.ViewMatches)
            }

            RentalMatchMakerV2(
                title = "Shortlist review complete!",
                subtitle = "Loading your new matches...",
                icon = FeedbackIcon.CheckMark
            )
        } else {
            EndOfCycling(onIntent)
        }
        return
    }

    Box {
        Column {
            CyclingTitleBar(
                state = state,
                onIntent = onIntent,
                modifier = Modifier.fillMaxWidth()
            )

            if (state.rentalIds.isNotEmpty()) {
                // The target z-index is minus the new index. Moving from card 2 to card 3 gives
                // the incoming card -3, so it sits below the outgoing card, which leaves on top
                // while the new one scales in.
                AnimatedContent(
                    targetState = state.currentIndex,
                    transitionSpec = cardTransitionSpec(state.lastInterest, -state.currentIndex.toFloat()),
                    label = "transition between property cards"
                ) { index ->
                    PropertyCard(
                        index = index,
                        state = state,
                        onIntent = onIntent,
                        onLoaded = { preloadNextCard() }
                    )
                }
            }
        }

        // The buttons are left out while loading. Their zIndex of 1 places them above the cards
        // but below the drawer.
        if (!state.isLoading) {
            // Remembered so that every tap goes through one throttler across recompositions.
            val throttler = remember { Throttler.newThrottler() }
            InterestButtonsLayout(
                onButtonClick = {
                    throttler.throttle(1L) { onIntent(CyclingEvent.InterestClick(it)) }
                },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .zIndex(1f)
            )
        }

        val lastInterest = state.lastInterest
        if (state.showInterestIcon && lastInterest != null) {
            val isNoInterest = lastInterest == Interest.State.NO_INTEREST
            val currentRentalId = state.rentalIds.getOrNull(state.currentIndex)
            // Only a NO_INTEREST reaction before hasSeenMlojAnim is set counts as a first dislike.
            // That case chooses the 115-frame full playback, the fade to an opaque backdrop, and
            // the flag sent in AnimationDone.
            val isFirstDislike = !state.hasSeenMlojAnim && isNoInterest
            cardAnimationDuration = if (isFirstDislike) 115 else 40
            // Any other Interest.State value maps to null, and no reaction or backdrop is drawn.
            val animationRes = when (lastInterest) {
                Interest.State.NO_INTEREST -> R.raw.reaction_not_for_me
                Interest.State.MILD_INTEREST -> R.raw.reaction_maybe
                Interest.State.STRONG_INTEREST -> R.raw.reaction_love_it
                else -> null
            }
            if (animationRes != null) {
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
                val animatable = rememberLottieAnimatable()
                val scope = rememberCoroutineScope()
                // Starts at 0, so the backdrop stays invisible unless the effect below fades it
                // in.
                val backgroundAlpha = remember { Animatable(0f) }

                // Keyed on composition, so it runs again when the Lottie file finishes loading. It
                // fades the backdrop to fully opaque over 400 ms, only for a first dislike.
                LaunchedEffect(composition) {
                    if (isFirstDislike) {
                        backgroundAlpha.animateTo(1f, tween(400))
                    }
                }

                // Waits for the composition to load, picks the clip, plays the reaction once, and
                // only after that sends AnimationDone. A first dislike plays every frame because
                // its clip is null; other reactions play frames 0 to 40.
                LaunchedEffect(composition) {
                    if (composition == null) return@LaunchedEffect
                    // Regular interests only play the first frames; a first dislike plays the whole animation
                    val clipSpec = if (!isFirstDislike) {
                        LottieClipSpec.Frame(0, cardAnimationDuration)
                    } else {
                        null
                    }
                    // Cancels any job still running in this scope from an earlier reaction before
                    // launching the new one, so at most one job is active.
                    scope.coroutineContext.cancelChildren()
                    scope.launch {
                        invoke(onIntent, cyclingState)
                    }
                    // Suspends until playback ends. If this branch leaves composition first, the
                    // effect is cancelled and AnimationDone is never sent.
                    animatable.animate(composition, iterations = 1, clipSpec = clipSpec)
                    onIntent(CyclingEvent.AnimationDone(isFirstDislike))
                }

                // Full-screen backdrop behind the reaction. It is opaque only for a first dislike,
                // and its alpha follows backgroundAlpha.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(backgroundAlpha.value)
                        .background(if (isFirstDislike) AppColors.background else AppColors.backgroundTransparent)
                )

                // Progress is read through a lambda from the animatable that the effect above
                // drives.
                LottieAnimation(
                    composition = composition,
                    progress = { animatable.progress },
                    modifier = Modifier.fillMaxSize()
                )
            }
        }

        // Shown only when no super match is up, no reaction is playing and the feature flag is on.
        // This keeps the prompt from covering the reaction animation.
        val showPositiveInterest = state.showPositiveInterest &&
            !state.showSuperMatch &&
            !state.showInterestIcon &&
            FeatureFlags.positiveInterestPromptEnabled
        // Fades in after a 500 ms delay. The clickable modifier with an empty body takes taps over
        // the whole area.
        AnimatedVisibility(
            visible = showPositiveInterest,
            // Swallows clicks so they don't reach the cards underneath
            modifier = Modifier
                .fillMaxSize()
                .clickable { }
                .zIndex(1f),
            enter = fadeIn(tween(delayMillis = 500)),
            exit = fadeOut()
        ) {
            PositiveInterestComposable(onIntent)
        }

        // The drawer's zIndex of 2 keeps it above the buttons and the positive-interest prompt,
        // which both use 1.
        ShortListSideDrawer(
            visible = state.showShortListDrawer,
            onIntent = onIntent,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .zIndex(2f)
        )
    }

    // Drawn outside the Box and after it, so it covers the whole screen. Its fade-in is delayed by
    // the reaction time read at composition, for example 666 ms for 40 frames.
    AnimatedVisibility(
        visible = state.showSuperMatch,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(tween(delayMillis = getCardAnimationMillis())),
        exit = fadeOut()
    ) {
        // Sets the reaction length back to the regular 40 frames every time this content composes.
        cardAnimationDuration = 40
        // Holds the click subscriptions of the view binding. They are cleared when the prompt
        // leaves composition.
        val disposables = remember { CompositeDisposable() }
        DisposableEffect(disposables) {
            onDispose { disposables.clear() }
        }
        // The update block clears the old subscriptions before adding new ones, so each update
        // leaves exactly one subscription per click stream.
        AndroidViewBinding(
            factory = ContactPromptModalBinding::inflate,
            modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
            update = {
                disposables.clear()
                disposables.addAll(
                    root.approveClicks().subscribe {
                        // Each option sends its own event, which also closes the prompt.
                        onIntent(CyclingEvent.Pause)
                    },
                    root.denyClicks().subscribe {
                        onIntent(CyclingEvent.Refresh)
                    },
                    root.interestClicks().subscribe {
                        onIntent(CyclingEvent.Share)
                    }
                )
            }
        )
    }
}

/**
 * Top bar with a back button that sends Back and a close button that sends ViewMatches. With
 * currentIndex 2 and 10 ids, the title reads just the category title for "Fe-relevantProperties",
 * "Title (3/10)" for "Fe-crossSellingProperties", and "3 of 10 From Title" otherwise, because
 * currentIndex is zero-based.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CyclingTitleBar(
    state: CyclingViewModel,
    onIntent: (CyclingEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        title = {
            Row (
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = { onIntent(CyclingEvent.Back) }) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = null
                    )
                }

                Text(
                    text = when {
                        state.categoryCode == "Fe-relevantProperties" -> state.categoryTitle
                        state.categoryCode == "Fe-crossSellingProperties" -> "${state.categoryTitle} (${state.currentIndex + 1}/${state.rentalIds.size})   "
                        else -> "${state.currentIndex + 1} of ${state.rentalIds.size}" + " From ${state.categoryTitle}"
                    },
                    modifier = Modifier.weight(1f)
                )

                IconButton(onClick = { onIntent(CyclingEvent.ViewMatches) }) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null
                    )
                }
            }
        }
    )
}

/**
 * One card as an inflated view binding on a full-size surface. On each update it sets a
 * loading-complete callback that sends Close.
 */
@Composable
private fun PropertyCard(
    index: Int,
    state: CyclingViewModel,
    onIntent: (CyclingEvent) -> Unit,
    onLoaded: () -> Unit,
    modifier: Modifier = Modifier
) {
    // An index equal to the list size has no rental, so the card only logs a warning and draws
    // nothing.
    if(index == state.rentalIds.size) {
        Timber.w("PropertyCard is being rendered with index $index of ${state.rentalIds} with size ${state.rentalIds.size}")
        return
    }
    Surface(
        modifier = modifier.fillMaxSize(),
        color = AppColors.background
    ) {
        // The factory runs once per binding. It initialises the card model with this rental, the
        // positive interest ids of other rentals and the category, and only then calls onLoaded to
        // preload the next card.
        AndroidViewBinding(
            factory = { inflater, _, _ ->
                // Create the binding, and initialize the model within it
                val b = CyclingCardLayoutBinding.inflate(inflater)
                val rentalId = state.rentalIds[index]
                b.root.model.dispatch(
                    CyclingCardViewModel.InitEvent(
                        state.rentalIds[index],
                        state.shouldShowFeeTransparencyUi,
                        state.positiveInterests.filter { it.rentalId != rentalId }.map { it.id },
                        state.categoryCode
                    )
                )
                onLoaded()
                b
            },
            update = {
                // Set the on loaded complete callback
                root.setOnLoadingComplete { onIntent(CyclingEvent.Close) }
            }
        )
    }
}

/**
 * Two layers share the same visible flag. One is a full-screen scrim that fades in and sends
 * Dismiss when tapped. The other is a panel 85% of the screen wide that slides in from the right
 * edge, because its starting offset equals its own width. Only the panel gets the caller's
 * modifier, so the CenterEnd alignment applies to the panel alone.
 */
@Composable
private fun ShortListSideDrawer(
    visible: Boolean,
    onIntent: (CyclingEvent) -> Unit,
    modifier: Modifier = Modifier) {

    AnimatedVisibility(
        visible = visible,
        modifier = Modifier
            .zIndex(1.5f)
            .windowInsetsPadding(WindowInsets.systemBars),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .clickable { onIntent(CyclingEvent.Dismiss) },
            color = AppColors.palette25
        ) {
        }
    }

    AnimatedVisibility(
        visible = visible,
        modifier = modifier
            .fillMaxWidth(0.85f)
            .fillMaxHeight(),
        enter = slideInHorizontally(initialOffsetX = { it }),
        exit = slideOutHorizontally(targetOffsetX = { it }),
        content = CyclingComposableSingletons.sideList
    )
}


/**
 * Reads the reaction delay when the spec is built during composition, not when the transition
 * runs. A 40-frame reaction gives a 666 ms delay before a 700 ms exit.
 */
private fun cardTransitionSpec(
    lastInterest: Interest.State?,
    zIndex: Float
): AnimatedContentTransitionScope<Int>.() -> ContentTransform {
    val delay = getCardAnimationMillis()
    return { cardEnterTransition(700, delay, lastInterest, zIndex) }
}


/**
 * The old card waits firstDelay, then leaves over durationMs while scaling out. A liked card moves
 * up and to the right by its full size; a disliked card slides left by its full width. The new
 * card starts scaling up from 0.8 only after durationMs + firstDelay. With 700 ms and 666 ms, it
 * starts at 1366 ms, once the old card has gone. Each path also leaves a Bugsnag breadcrumb.
 */
private fun AnimatedContentTransitionScope<Int>.cardEnterTransition(
    durationMs: Int,
    firstDelay: Int,
    lastInterest: Interest.State?,
    cardPosition: Float,
): ContentTransform {
    val enter = scaleIn(
        animationSpec = tween(delayMillis = durationMs + firstDelay),
        initialScale = 0.8f
    )
    val exit = if (lastInterest != Interest.State.NO_INTEREST) {
        slideOut(tween(durationMs, firstDelay)) { fullSize ->
            Bugsnag.leaveBreadcrumb("Interest SlideOut, fullSize = $fullSize")
            IntOffset(fullSize.width, -fullSize.height)
        } + scaleOut(tween(durationMs, firstDelay))
    } else {
        Bugsnag.leaveBreadcrumb("No Interest horizontal slideOut")
        slideOutHorizontally(tween(durationMs, firstDelay)) { -it } +
            scaleOut(tween(durationMs, firstDelay))
    }
    // Sets the incoming card's z-order to cardPosition, which CyclingStack passes as minus the
    // current index.
    return (enter togetherWith exit).apply {
        targetContentZIndex = cardPosition
    }
}
