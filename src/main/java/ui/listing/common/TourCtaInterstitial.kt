/*
 * Draws a tour call-to-action panel: a cropped background image fills the box, and a centred
 * heading and a white button sit on top of it. The only input that changes what is drawn is
 * isScheduled, which picks the button label. The click goes straight to onTourCtaClicked, so the
 * caller owns what happens next.
 */
package ui.listing.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.common.AppTypography.titleStyle as titleTextStyle
import app.ui.common.whiteButtonColors
import com.symevia.R

@Composable
fun TourCTAInterstitial(
    isScheduled: Boolean,
    modifier: Modifier = Modifier,
    onTourCtaClicked: () -> Unit
) {
    // The label is keyed on isScheduled, so it is recomputed only when that flag changes: true
    // gives "Schedule a tour" and false gives "Request a tour".
    val tourText = remember(isScheduled) {
        if (isScheduled) "Schedule a tour" else "Request a tour"
    }

    // Box stacks its children in declaration order, so the image declared first ends up beneath
    // the column; the box's bounds come from the caller's modifier and its content.
    Box(
        modifier = modifier
    ) {
        // Crop scales the image to cover the whole box while keeping its aspect ratio and clips
        // whatever overflows, so no empty bands show at any box size.
        Image(
            painter = painterResource(id = R.drawable.bg_request_tour),
            contentDescription = "Background Image",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Can you picture yourself living\nat this community?",
                style = titleTextStyle()
            )

            // The fixed 220 dp width keeps the button the same size for either label, and the 24
            // dp top padding spaces it from the heading.
            Button(
                onClick = onTourCtaClicked,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .width(220.dp),
                shape = RoundedCornerShape(6.dp),
                colors = whiteButtonColors(),
                contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp)
            ) {
                // The icon and the label share the button's row, with the 8 dp end padding keeping
                // them apart.
                Image(
                    painter = painterResource(id = R.drawable.ic_date_range_grey_24dp),
                    contentDescription = "Calendar",
                    modifier = Modifier.padding(end = 8.dp)
                )
                Text(
                    text = tourText
                )
            }
        }
    }
}
