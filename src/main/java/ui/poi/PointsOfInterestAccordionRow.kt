/*
 * Draws one 52dp list row with a place's name and its distance in miles, highlighting the row and
 * scrolling it into view when expanded.
 */
package ui.poi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.AppColors
import app.ui.common.AppTextStyles
import com.symevia.data.model.PointOfInterest
import java.util.Locale

@Composable
internal fun PointsOfInterestAccordionRow(
    poi: PointOfInterest,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
) {
    // Remembered so the scroll request targets the same requester that is attached to this row.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // Runs on first composition and on each change of isExpanded; collapsing does not scroll.
    LaunchedEffect(isExpanded) {
        if (isExpanded) {
            bringIntoViewRequester.bringIntoView()
        }
    }

    val backgroundColor = when (isExpanded) {
        true -> AppColors.palette27
        else -> AppColors.palette68
    }

    // Background comes before padding, so the colour also fills the 8dp inset.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(color = backgroundColor)
            .padding(8.dp)
            .bringIntoViewRequester(bringIntoViewRequester),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Weight 1 gives the name all the leftover width, pushing the distance to the row's end.
        Text(
            text = poi.name,
            modifier = Modifier
                .weight(weight = 1f)
                .padding(end = 5.dp),
            style = AppTextStyles.body,
        )

        // Uses one decimal and the device locale's separator, so 2.36 becomes "2.4 mi".
        Text(
            text = String.format(Locale.getDefault(), "%.1f mi", poi.distanceToPoi),
            style = AppTextStyles.body,
        )
    }
}
