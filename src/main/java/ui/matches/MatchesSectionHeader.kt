/*
 * Composable that stacks a section title above its subtitle.
 */
package ui.matches

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Title and subtitle above a section of match categories.
 */
@Composable
fun matchesSectionHeader(title: String, subtitle: String, modifier: Modifier = Modifier) {
    // The 16 dp horizontal padding is chained after the caller's modifier, so it sits inside any
    // size or background the caller set.
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        // The h6 and body2 styles come from the current MaterialTheme, so the theme decides both
        // text sizes.
        Text(text = title, style = MaterialTheme.typography.h6)
        Text(text = subtitle, style = MaterialTheme.typography.body2)
    }
}
