/*
 * Shows the matches screen's empty state: a search-off icon, a centered two-line message and a
 * button that leads the user to their preferences. The composable keeps no state of its own, and
 * its only output is the onPreferencesClick callback, which the button calls.
 */
package ui.matches

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.common.PrimaryButton
import app.ui.common.ALSpacing
import com.symevia.R

@Composable
fun MatchesEmptyState(
    onPreferencesClick: () -> Unit
) {
    // The column fills the available height and centers its children horizontally. Spacing between
    // children comes from ALSpacing.medium, and ALSpacing.large pads all four sides.
    Column(
        modifier = Modifier
            .padding(ALSpacing.large)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.spacedBy(ALSpacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_twotone_search_off_24),
            contentDescription = "Search icon",
            modifier = Modifier.size(96.dp)
        )
        Text(
            text = "No matching apartments found.\nAdjust preferences to see more.",
            textAlign = TextAlign.Center
        )
        // The callback goes to the button unchanged. isLoading is fixed at false, so this button
        // never shows a loading state here.
        PrimaryButton(
            text = "Adjust preferences",
            onClick = onPreferencesClick,
            modifier = Modifier.wrapContentWidth(),
            isLoading = false
        )
    }
}
