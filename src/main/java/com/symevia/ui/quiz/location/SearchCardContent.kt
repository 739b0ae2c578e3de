/*
 * Renders a full-width elevated card with a headline and a line of body text. Tapping the card
 * sends MultiCityIntent.ViewLocationSearch through onIntent, and nothing else happens locally. The
 * function extends AnimatedVisibilityScope, so it can only be called inside an AnimatedVisibility
 * content block. Its body, however, uses nothing from that scope.
 */
package com.symevia.ui.quiz.location

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.symevia.ui.compose.emphasizedText
import com.symevia.ui.compose.standardText

@Composable
fun AnimatedVisibilityScope.SearchCardContent(
    onIntent: (MultiCityIntent) -> Unit
) {
    // Padding precedes clickable, so the 16dp vertical margin is not tappable; only the card's own
    // area triggers the search intent.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .clickable { onIntent.invoke(MultiCityIntent.ViewLocationSearch) },
        elevation = 10.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The headline is fixed here. It stays the same whichever caption
            // RecommendedCitiesContent is showing.
            Text(
                text = "Top cities our renters love",
                style = emphasizedText,
                modifier = Modifier.padding(vertical = 8.dp)
            )

            Text(
                text = ("You can add any city in the U.S. to your search"),
                style = standardText
            )
        }
    }
}
