/*
 * Draws one "How it matches" row from a HowItMatchesData. On the left is the row's icon, with a
 * badge on top that depends on its match type. On the right is a column with the title, the
 * description and an optional details line. Special rows make that column clickable with
 * onCommutePrefsClick and show the description in link style. Ordinary rows ignore the callback.
 * Nothing is remembered between compositions, so the output depends only on the arguments.
 */
package app.cycling.howitmatches

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.symevia.R
import app.ui.common.AppTypography

@Composable
fun HowItMatchesIndicator(
    indicatorData: HowItMatchesData,
    modifier: Modifier = Modifier,
    onCommutePrefsClick: () -> Unit,
) {
    Row(
        modifier = modifier.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.padding(end = 16.dp),
        ) {
            // Unspecified tint leaves the drawable's own colours instead of applying the default
            // content tint.
            Icon(
                painter = painterResource(indicatorData.icon),
                contentDescription = indicatorData.matchIndicatorType.label,
                tint = Color.Unspecified
            )
            // Match badge drawn over the bottom end corner of the indicator icon
            val badgeModifier = Modifier.align(Alignment.BottomEnd)
            // The when is exhaustive over MatchType, so adding a constant requires choosing a
            // badge here. None draws no badge and leaves the icon bare.
            when (indicatorData.flexType) {
                MatchType.Perfect -> {
                    Icon(
                        painter = painterResource(R.drawable.perfect_fit),
                        contentDescription = "Flexible",
                        modifier = badgeModifier,
                        tint = Color.Unspecified
                    )
                }
                MatchType.Smart -> {
                    Icon(
                        painter = painterResource(R.drawable.smart_stretch),
                        contentDescription = "Smart",
                        modifier = badgeModifier,
                        tint = Color.Unspecified
                    )
                }
                MatchType.Stretch -> {
                    Icon(
                        painter = painterResource(R.drawable.stretch_but_worth_it),
                        contentDescription = "Stretch",
                        modifier = badgeModifier,
                        tint = Color.Unspecified
                    )
                }
                MatchType.None -> {
                }
            }
        }
        // Only special rows, such as the add-commute prompt built by commuteIndicator, get a click
        // target. Other rows get a plain Modifier, so taps on the text do nothing.
        Column(
            modifier = if (indicatorData.isSpecial) {
                Modifier.clickable(onClick = onCommutePrefsClick)
            } else {
                Modifier
            },
        ) {
            Text(text = indicatorData.title, style = AppTypography.labelStyle)
            // The link style on special rows matches the click target set on the column above.
            Text(
                text = indicatorData.description,
                style = if (!indicatorData.isSpecial) AppTypography.body else AppTypography.link
            )
            // Details is a third line that appears only when non-null, so indicators pass null to
            // show just two lines.
            indicatorData.details?.let {
                Text(text = it, style = AppTypography.infoText)
            }
        }
    }
}
