/*
 * Draws a 52 dp tall, full-width footer: a divider across the top and a centered bold text button
 * whose label and tap action both come from the caller.
 */
package ui.poi

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.common.AppColors

@Composable
fun PointsOfInterestAccordionFooter(buttonText: String, onViewAllTap: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Divider(modifier = Modifier.fillMaxWidth())
        // onViewAllTap is passed straight to the button, so each tap calls it directly, with no
        // state or debouncing here.
        TextButton(onClick = onViewAllTap) {
            Text(text = buttonText, color = AppColors.palette29, fontWeight = FontWeight.Bold)
        }
    }
}
