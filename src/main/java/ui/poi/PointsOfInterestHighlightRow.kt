/*
 * Draws one highlight row for a HighLightPOI: a cropped icon loaded from its URL on the left, then
 * a column that takes the remaining width and stacks the name, an optional travel time and the
 * highlight text. The selected flag only changes the background color. A POI without coordinates
 * renders nothing at all.
 */
package ui.poi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.common.AppColors
import app.ui.common.AppTextStyles
import coil.compose.AsyncImage

@Composable
fun PointsOfInterestHighlightRow(
    highLightPOI: HighLightPOI,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    // Nothing is shown for a point of interest without coordinates
    highLightPOI.coordinates ?: return

    // Selected rows use palette27, the same background as PointsOfInterestStyles.Dark, and
    // unselected rows use palette68, the Light background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                if (selected) AppColors.palette27 else AppColors.palette68
            )
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fixed at 48dp and clipped to rounded corners; Crop fills that square even
        // when the image has a different aspect ratio.
        AsyncImage(
            model = highLightPOI.iconUrl,
            contentDescription = "Point Of interest Icon",
            modifier = Modifier
                .padding(end = 16.dp)
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )

        // Column with title, travel time and highlight string
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Center
        ) {

            Text(
                text = highLightPOI.name,
                style = AppTextStyles.title)

            // When travelTime is null this line is skipped, so the highlight text sits directly
            // under the name.
            highLightPOI.travelTime?.let {
                // CommuteTime.toString builds the text: 12 minutes gives "12 minutes by " plus the
                // mode's byModeString, and a negative value shows "60+".
                Text(
                    text = it.toString(),
                    modifier = Modifier.padding(top = 4.dp),
                    style = AppTextStyles.subtitle
                )
            }

            // The highlight text is always drawn, even when it is an empty string, with the same
            // 4dp top gap as the travel time.
            Text(
                text = highLightPOI.highlightString,
                modifier = Modifier.padding(top = 4.dp),
                style = AppTextStyles.caption
            )
        }
    }
}
