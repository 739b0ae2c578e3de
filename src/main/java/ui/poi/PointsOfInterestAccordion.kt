/*
 * Renders a rounded, collapsible card of points of interest, or nothing at all when no category
 * has values for the given modes. PointsOfInterestAccordion checks the filtered categories first.
 * It then gives AccordionBody a header from PointsOfInterestHeader and a content lambda that
 * receives the unfiltered category data, a remembered selected category and a scroll state. Toggle
 * requests go out through onExpandChange, and the open state comes back in through isExpanded.
 */
package ui.poi

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.symevia.R
import com.symevia.data.model.PointOfInterest
import com.symevia.data.model.PointsOfInterestCategories
import com.symevia.data.model.getCategoriesWithValues
import com.symevia.ui.common.AccordionBody
import app.ui.common.AppColors

@Composable
fun PointsOfInterestAccordion(
    pointsOfInterestCategories: PointsOfInterestCategories,
    distanceTimeMode: CommuteTime?,
    defaultPoiMode: CommuteTime?,
    defaultPoi: PointOfInterest?,
    isExpanded: Boolean,
    onExpandChange: (Boolean) -> Unit,
    interaction: (PoiInteractionInfo) -> Unit,
) {
    // The filtered list is used only to check for emptiness; the content below still receives the
    // unfiltered categories and both modes.
    val filteredCategories = getCategoriesWithValues(
        pointsOfInterestCategories,
        distanceTimeMode,
        defaultPoiMode,
    )
    // Because this return comes before any remember call, the remembered category and count are
    // forgotten when the data becomes empty, and they start fresh when it returns.
    if (filteredCategories.isEmpty()) {
        return
    }

    // Initial expanded category
    val expandedCategory = remember {
        // The MutableState itself, not its value, is passed as selectedCategory, so the content
        // can read and write the selection and it survives recomposition.
        mutableStateOf(PointOfInterest.Category.HIGHLIGHTS)
    }

    // Reset to 5 whenever the accordion collapses
    var visibleItemCount by remember { mutableIntStateOf(5) }

    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(AppColors.surfaceBackground),
    ) {
        // The scroll state is remembered here, outside the content lambda, and passed down, so the
        // scroll position is owned by the accordion rather than the content.
        val scrollState = rememberScrollState()

        val content = @Composable {
            PointsOfInterestContent(
                poiContentDefaults,
                pointsOfInterestCategories,
                distanceTimeMode,
                defaultPoiMode,
                false,
                false,
                Modifier.wrapContentHeight(),
                defaultPoi,
                selectedCategory = expandedCategory,
                scrollState = scrollState,
                interaction = interaction,
            )
        }

        AccordionBody(
            { PointsOfInterestHeader() },
            content,
            isExpanded,
            { expanded: Boolean ->
                if (!expanded) visibleItemCount = 5
                // On collapse, the count is reset before the caller is notified; the expanded flag
                // itself is only reported, because the displayed state comes from isExpanded.
                onExpandChange(expanded)
            },
        )
    }
}

/**
 * Fixed header with a 40 dp circular icon beside a title and subtitle column that fills the
 * remaining width through weight(1f); it takes no parameters, so every instance shows the same
 * icon and text.
 */
@Composable
fun PointsOfInterestHeader() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_poi_schools),
            contentDescription = "Schools Icon",
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape),
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(text = "Local favorites", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(text = "Stores, restaurants, and more", fontSize = 14.sp, fontWeight = FontWeight.Normal)
        }
    }
}
