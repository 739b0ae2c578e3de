/*
 * Renders one school as a fixed-height list row with a circular rating badge, a text column of
 * name, type and level and optional enrollment, and the distance at the far end. SchoolsRow lays
 * out the row and hands the school's rating and a badge color to ScoreView, which draws the badge.
 * The selected flag switches the row background and the badge color. It also triggers a scroll,
 * through a BringIntoViewRequester that is attached to the row's modifier and called from an
 * effect.
 */
package app.schools

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ui.poi.PoiStyle
import app.ui.common.AppColors
import app.ui.common.ButtonDefaults

import com.symevia.data.model.School

@Composable
fun SchoolsRow(
    school: School,
    poiStyle: PoiStyle,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
) {
    // remember keeps one requester across recompositions, so the instance the effect calls is the
    // same one attached to the Row below.
    val scrollBringIntoViewRequester = remember { BringIntoViewRequester() }

    // Scroll the row into view once it becomes the selected one
    LaunchedEffect(selected) {
        // Deselection does nothing here, so the list is only scrolled when a row turns selected,
        // not when it loses selection.
        if (selected) {
            scrollBringIntoViewRequester.bringIntoView()
        }
    }

    // The selected row's background is palette27. Every other row uses palette68.
    val backgroundColor = if (selected) AppColors.palette27 else AppColors.palette68
    // The caller's modifier is applied first, then the fixed 88dp height, background and padding.
    // The background is drawn before the padding, so it fills the padded edges too.
    Row(
        modifier = modifier
            .then(Modifier
                .fillMaxWidth()
                .height(88.dp)
                .background(backgroundColor)
                .padding(horizontal = 8.dp))
            .bringIntoViewRequester(scrollBringIntoViewRequester),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The badge text is the rating's toString, so a rating of 7 reads "7/10". The highlight
        // color from poiStyle is replaced by palette55 while selected.
        ScoreView(
            rate = school.greatSchoolsRating.toString(),
            color = if (selected) AppColors.palette55 else poiStyle.highLightColor,
        )

        // weight(1f) gives this column all width left over by the badge and distance, pushing the
        // distance to the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
        ) {
            Text(
                text = school.name,
                style = ButtonDefaults.nameStyle(),
            )

            // Only the first character is title-cased, so "public" with level "Elementary" shows
            // "Public • Elementary".
            val schoolTypeDisplay = school.schoolType.replaceFirstChar { it.titlecase() }
            Text(
                text = "$schoolTypeDisplay • ${school.level}",
                style = ButtonDefaults.secondaryStyle(),
            )

            // An empty enrollment string drops the whole line, including its 4dp top gap.
            if (school.enrollmentString.isNotEmpty()) {
                Text(
                    text = school.enrollmentString,
                    modifier = Modifier.padding(top = 4.dp),
                    style = ButtonDefaults.enrollmentStyle(),
                )
            }
        }

        Text(
            text = school.distanceString,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = ButtonDefaults.secondaryStyle(),
        )
    }
}

@Composable
fun ScoreView(
    rate: String,
    color: Color,
) {
    // The 56dp box is clipped to a circle before the background is drawn, so the color fills only
    // the circle.
    Box(
        modifier = Modifier
            .size(56.dp)
            .clip(CircleShape)
            .background(color)
            .padding(top = 8.dp, bottom = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Rating rendered as "<rate>/10" with a smaller denominator
        Text(
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)) {
                    append(rate)
                }
                // The slash carries no span style, so it uses the Text's default size and weight.
                append("/")
                withStyle(style = SpanStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal)) {
                    append("10")
                }
            },
            textAlign = TextAlign.Center,
        )
    }
}
