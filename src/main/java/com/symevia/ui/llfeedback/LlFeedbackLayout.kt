/*
 * Renders a two-step feedback modal that shows a star rating screen and then a free-form message
 * screen. LLFeedbackModal collects FeedbackViewModel emissions as Compose state and picks the
 * screen from feedbackStep. Each screen only sends FeedbackIntent values through onIntent into the
 * PublishSubject. The shown rating and step change only when the Observable emits a new view
 * model. StarRow holds no state of its own, and FreeFormModule keeps only its draft message
 * locally.
 */
package com.symevia.ui.llfeedback

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.symevia.R
import com.symevia.ui.common.BouncingBalls
import com.symevia.ui.common.FeedbackIcon
import com.symevia.ui.common.RentalMatchmakerModule
import app.ui.common.AppColors
import app.ui.common.NavigationBar
import app.feedback.FeedbackStep
import app.feedback.FeedbackViewModel
import androidx.compose.runtime.rxjava2.subscribeAsState

/**
 * Back emits Cancel, and Next emits Next. Neither changes the step here; the next screen appears
 * only when the stream emits a new feedbackStep.
 */
@Composable
fun StarRatingModule(
    vm: FeedbackViewModel,
    onIntent: (FeedbackIntent) -> Unit
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(8.dp),
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        NavigationBar(title = null, backAction = { onIntent(FeedbackIntent.Cancel) })
        // While loading, only the navigation bar and the bouncing balls are shown, so no rating
        // can be picked yet.
        if (vm.isLoading) {
            BouncingBalls(Modifier.fillMaxSize())
        } else {
            RentalMatchmakerModule(
                subtitle = "Let us know how your conversation " +
                        "with ${vm.propertyName} went.",
                title = "How did it go?"
            )
            // A tap only emits StarSelected, so the filled stars change once a new view model with
            // the new starRating arrives.
            StarRow(vm.starRating) { onIntent(FeedbackIntent.StarSelected(it)) }
            // The weighted spacer takes the leftover height, which pushes the Next button to the
            // bottom.
            Spacer(Modifier.weight(1f))
            // Next stays disabled until some rating exists, and the navigation bar inset keeps the
            // button clear of the system bar.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .windowInsetsPadding(WindowInsets.navigationBars),
                enabled = vm.starRating != null,
                onClick = { onIntent(FeedbackIntent.Next) },
                content = { Text(text = "Next") }
            )
        }
    }
}

/**
 * Draws five stars and fills each one whose index is at most the rating. For example, rating 3
 * fills stars 1 to 3, and null counts as 0, so all stars are empty. A tap reports the 1-based
 * index.
 */
@Composable
fun StarRow(
    starRating: Int?,
    starSelected: (Int) -> Unit,
) {
    Row(
        modifier = Modifier.padding(top = 64.dp)
    ) {
        (1..5).forEach { index ->
            val isFilled = index <= (starRating ?: 0)
            Icon(
                painter = painterResource(
                    id = when(isFilled) {
                        true -> R.drawable.ic_star_filled_32
                        false -> R.drawable.ic_star_empty_32
                    }
                ),
                contentDescription = when(isFilled) {
                    true -> "Filled Star"
                    false -> "Empty Star"
                },
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { starSelected(index) }
                ),
                tint = when(isFilled) {
                    true -> AppColors.palette3
                    false -> Color.LightGray
                }
            )
        }
    }
}

/**
 * The opt-in is needed because WindowInsets.isImeVisible is an experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FreeFormModule(onIntent: (FeedbackIntent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Back on this step emits Done, whereas the first step emits Cancel.
        NavigationBar(title = null, backAction = { onIntent(FeedbackIntent.Done) })
        RentalMatchmakerModule(
            title = "Thank you for your feedback!",
            icon = FeedbackIcon.CheckMark
        )
        // The draft lives only in this composition and is not stored in the view model. It is sent
        // only on Submit and resets if the module leaves composition.
        var message by remember { mutableStateOf("") }
        // Weight 1f lets the text field fill the height between the header and the Submit button.
        TextField(
            value = message,
            onValueChange = { message = it },
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(top = 16.dp),
            label = { Text(text = "Message (optional)") },
            placeholder = { Text(text = "How can we improve?") },
            singleLine = false,
            shape = RoundedCornerShape(12.dp)
        )
        Button(
            // A blank message is sent as no message
            onClick = { onIntent(FeedbackIntent.SubmitFreeForm(message.ifBlank { null })) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                // Keeps the button above the keyboard while it is open
                .windowInsetsPadding(
                    when(WindowInsets.isImeVisible) {
                        true -> WindowInsets.ime
                        false -> WindowInsets.navigationBars
                    }
                ),
            content = { Text(text = "Submit") }
        )
    }
}

@Composable
fun LLFeedbackModal(
    viewModel: Observable<FeedbackViewModel>,
    intents: PublishSubject<FeedbackIntent>,
    initialState: FeedbackViewModel = FeedbackViewModel()
) {

    // Every intent goes straight into the subject, and whoever subscribes to intents handles it.
    val onIntent: (FeedbackIntent) -> Unit = { intents.onNext(it) }

    // subscribeAsState subscribes while this composable is in composition and recomposes on each
    // emission. initialState is shown until the first emission arrives.
    val state by viewModel.subscribeAsState(initialState)

    // The animation is keyed only on feedbackStep, so changes to other fields do not animate. The
    // new step slides in from the right by its full width while the old one slides out to the
    // left.
    AnimatedContent(
        targetState = state.feedbackStep,
        transitionSpec = {
            slideInHorizontally { it } togetherWith
                    slideOutHorizontally { -it }
        }
    ) { feedbackStep ->
        when (feedbackStep) {
            // The whole current state is passed down, so loading, rating and property name all
            // come from the same emission.
            FeedbackStep.StarRating -> StarRatingModule(
                vm = state,
                onIntent = onIntent
            )
            FeedbackStep.FreeForm -> FreeFormModule(onIntent)
        }
    }
}
