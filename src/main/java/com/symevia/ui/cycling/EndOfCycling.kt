/*
 * Shows a feedback confirmation above a divider and a button bar with two actions, all filling the
 * screen. Its only output is CyclingEvents sent through onEvent, so with the default no-op handler
 * the buttons do nothing.
 */
package com.symevia.ui.cycling

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.symevia.ui.common.ButtonBar
import com.symevia.ui.common.FeedbackIcon
import com.symevia.ui.common.RentalMatchMakerV2
import app.ui.common.White

@Composable
fun EndOfCycling(
    onEvent: (CyclingEvent) -> Unit = {}
) {
    // Padding by the navigation bar insets keeps the content out from under system navigation.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        // weight(1f) gives the message all the height the divider and button bar leave free; its
        // subtitle is empty.
        RentalMatchMakerV2(
            "Got it! Your input helps improve your recommendations",
            "",
            Modifier.weight(1f),
            FeedbackIcon.CheckMark
        )
        HorizontalDivider()

        // The first label and callback go to GoToShortlist and the second to ViewMatches, so
        // argument order must match.
        val onViewShortlist = { onEvent(CyclingEvent.GoToShortlist) }
        val onViewMatches = { onEvent(CyclingEvent.ViewMatches) }
        ButtonBar(
            "Go to shortlist",
            "View matches",
            onViewShortlist,
            onViewMatches,
            Modifier
                .fillMaxWidth()
                .background(White)
        )
    }
}
