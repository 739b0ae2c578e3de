/*
 * Renders the reactivation success screen from a stream of view states. It shows a loading
 * animation until the model reports a result, then a confirmation card with the subtitle the model
 * chose.
 */
package app.ui.reactivationprompt

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Modifier
import com.symevia.ui.common.BouncingBalls
import com.symevia.ui.common.FeedbackIcon
import com.symevia.ui.common.RentalMatchMakerV2
import io.reactivex.Observable

/**
 * Displays the reactivation prompt success screen.
 */
@Composable
fun ReactivationPromptSuccess(viewModel: Observable<ReactivationPromptSuccessViewModel>) {
    // Starts from a default state whose isLoading is true, so the loading animation shows until
    // the first emission arrives.
    val state by viewModel.subscribeAsState(ReactivationPromptSuccessViewModel())
    if (state.isLoading) {
        BouncingBalls(
            modifier = Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.navigationBars))
    } else {
        // The title is fixed; only the subtitle comes from state.
        RentalMatchMakerV2(
            title = "Preferences saved!",
            subtitle = state.successSubtitle,
            modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
            icon = FeedbackIcon.CheckMark,
        )
    }
}
