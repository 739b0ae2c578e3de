/*
 * Draws the footer of a schools accordion, with a full-width bold button between two dividers and
 * a small centered attribution line below it. The composable holds no state. A button tap calls
 * onViewAllTap, and a tap on the attribution passes a fixed address to onLinkTap, so the caller
 * decides how to open it.
 */
package app.schools

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.AppColors

@Composable
fun SchoolsAccordionFooter(
    buttonText: String,
    onViewAllTap: () -> Unit,
    onLinkTap: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This divider and the one below the button set the button apart from the content above it
        // and from the attribution line.
        Divider(
            modifier = Modifier.fillMaxWidth()
        )

        // 1. View-all button
        TextButton(
            onClick = { onViewAllTap() },
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
        ) {
            Text(
                text = buttonText,
                color = AppColors.palette3,
                fontWeight = FontWeight.Bold
            )
        }

        Divider(
            modifier = Modifier.fillMaxWidth()
        )

        // 2. Link Text
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            // The same value is stored in the annotation and passed to onLinkTap, so the two
            // always match.
            val linkUrl = "https://www.greatschools.org"
            val annotatedString = buildAnnotatedString {
                append("School data provided by ")
                // Nothing here reads the "URL" annotation. Taps come from the clickable modifier
                // on the whole Text, so a tap anywhere on the line, and not only on the underlined
                // words, calls onLinkTap.
                pushStringAnnotation(tag = "URL", annotation = linkUrl)
                withStyle(
                    style = SpanStyle(textDecoration = TextDecoration.Underline)
                ) {
                    append("GreatSchools.org")
                }
                // This closes the annotation so the closing sentence falls outside it. withStyle
                // already closes its own style.
                pop()
                append(". All rights reserved.")
            }

            // The box is 52 dp tall with 8 dp of padding on each side, which leaves 36 dp for 12
            // sp text. maxLines with an ellipsis keeps longer text inside that space.
            Text(
                text = annotatedString,
                modifier = Modifier.clickable { onLinkTap(linkUrl) },
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
