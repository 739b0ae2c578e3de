/*
 * Draws a tappable rounded chip showing an icon and label for one point-of-interest category. A
 * tap runs the caller's onClick first. It then launches a coroutine that asks the enclosing
 * scrollable containers to scroll the chip into view. The scope and requester are remembered, so
 * they persist across recompositions.
 */
package ui.poi

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.AppColors
import kotlinx.coroutines.launch

@Composable
fun PointsOfInterestAccordionCategory(
    @DrawableRes icon: Int,
    label: String,
    borderColor: Color = AppColors.content(),
    textColor: Color = AppColors.content(),
    backgroundColor: Color = AppColors.surface(),
    onClick: () -> Unit
) {
    // The scope is tied to the composition, so a pending scroll is cancelled if the chip leaves
    // it.
    val scope = rememberCoroutineScope()
    // remember keeps one requester, so the instance bound in the modifier is the one the click
    // handler calls.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // clip precedes background and border so all three follow the 8 dp rounded shape, and
    // clickable follows padding.
    Row(
        verticalAlignment = Alignment.Companion.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.Companion
            .bringIntoViewRequester(bringIntoViewRequester)
            .height(36.dp)
            .wrapContentWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .border(1.dp, borderColor, shape = RoundedCornerShape(8.dp))
            .padding(start = 8.dp, end = 12.dp)
            .clickable {
                // The caller's onClick runs before the scroll is requested; the scroll itself
                // happens asynchronously.
                onClick()
                // Scroll the tapped category into view
                scope.launch {
                    // bringIntoView suspends, which is why it runs inside launch.
                    bringIntoViewRequester.bringIntoView()
                }
            }
    ) {
        // Tint reuses textColor so the icon matches the label; the description reads, for example,
        // "Parks category icon".
        Icon(
            painter = painterResource(icon),
            contentDescription = "$label category icon",
            modifier = Modifier.Companion.size(20.dp),
            tint = textColor
        )
        Text(
            text = label,
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
