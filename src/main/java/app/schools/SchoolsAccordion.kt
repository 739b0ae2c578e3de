/*
 * Draws a rounded card of schools that the user can open and close, with a header showing the
 * average rating and a body listing the schools above a footer toggle. SchoolAccordion keeps only
 * the local "view more" flag. The open state and the selected school come from the caller, and
 * changes go back through callbacks. Toggling the footer flips the flag and reports an expand or
 * collapse interaction. Closing the accordion clears the flag, so it reopens showing the shorter
 * list.
 */
package app.schools

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.symevia.R
import com.symevia.data.model.School
import com.symevia.ui.common.AccordionBody
import ui.poi.PoiInteractionInfo
import ui.poi.PointsOfInterestStyles
import analytics.InteractionAction
import analytics.Placement
import analytics.PoiHighlight
import app.ui.common.AppColors
import app.ui.common.AppTextStyles

/**
 * Stateless apart from the view-more flag: the caller must update `expanded` and `selectedId` from
 * `onExpandChange` and `onSchoolTap`, or the card will not open and no row will be highlighted.
 */
@Composable
fun SchoolAccordion(
    schools: List<School>,
    averageRating: Int,
    onLinkTap: (String) -> Unit,
    expanded: Boolean,
    onExpandChange: (Boolean) -> Unit,
    selectedId: String? = null,
    onSchoolTap: (String) -> Unit = {},
    interaction: (PoiInteractionInfo) -> Unit
) {

    // Kept with `remember`, so it survives recomposition but restarts as false if this composable
    // leaves the composition.
    var viewMore by remember { mutableStateOf (false) }

    // Only the first five schools are shown until "View more" is tapped
    val visibleSchools = if(viewMore) schools else schools.take(5)

    Column (modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(16.dp))
        .background(AppColors.cardBackground())){
        // Passing `onOpenChange` through a wrapper lets the view-more flag reset before the caller
        // learns the card closed.
        AccordionBody(
            header = {
               SchoolsHeader(averageRating)
            },
            body = {
                Column (modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)){
                    // With 8 schools, 5 rows are drawn while the flag is false and all 8 once it
                    // is true.
                    visibleSchools.forEach {
                        school ->
                        val isSelected = selectedId == school.id
                        // Drawn before every row, so the first row is also separated from the
                        // header.
                        Divider()
                        SchoolsRow(
                            school = school,
                            poiStyle = PointsOfInterestStyles.Light,
                            modifier = Modifier.clickable{
                                // Only the id goes out; the row shows as selected once the caller
                                // passes that id back as `selectedId`.
                                onSchoolTap(school.id)
                            },
                            selected = isSelected
                        )
                    }
                    // The label reflects the current flag, but the tap handler flips it first, so
                    // the reported label and action describe the new state: tapping "View more"
                    // sends EXPAND with "View More".
                    SchoolsAccordionFooter(
                        buttonText = if (viewMore) "View less" else "View more",
                        onViewAllTap = {
                            viewMore = !viewMore
                            val poiObject = PoiHighlight.VIEW_MORE
                            val objectLabel = if(viewMore){"View More"}else{"View Less"}
                            val objectPlacement = Placement.CARD
                            val action = if(viewMore){InteractionAction.EXPAND}else{InteractionAction.COLLAPSE}

                            interaction(
                                PoiInteractionInfo(
                                    poiObject = poiObject,
                                    objectLabel = objectLabel,
                                    objectPlacement = objectPlacement,
                                    action = action
                                )
                            )
                        },
                        onLinkTap = { urlString ->

                            onLinkTap(urlString)

                        }
                    )
                }
            },
            isOpen = expanded,
            onOpenChange = { isExpanded ->
                if(!isExpanded) viewMore = false
                onExpandChange(isExpanded)
            }
            )
    }

}

/**
 * Header row: a round 40 dp icon beside the title and the rating line.
 */
@Composable
fun SchoolsHeader(averageRating: Int) {
    Row (
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(R.drawable.rectangle_1_13),
            contentDescription = "Schools Icon",
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
        )

        // `weight(1f)` gives the text column all the width left after the icon and spacing.
        Column (
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Center
        ){

            Text(
                text = "Schools",
                style = AppTextStyles.heading()
            )

            // The integer is formatted as text, so a rating of 7 shows as "7/10 average ratings".
            Text(
                text = "%1\$s/10 average ratings".format(averageRating),
                style = AppTextStyles.caption()
            )
        }
    }
}
