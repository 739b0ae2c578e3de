/*
 * Turns the number of positive interests into the badge's text inside a RowScope.
 */
package com.symevia.ui.cycling

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.ui.composables.CyclingViewModel

// Badge to show number of listings
@Composable
internal fun RowScope.BadgeContent(
    cyclingState: CyclingViewModel
) {
    val number = cyclingState.positiveInterests.size
    // Below 100 the count shows as digits; for example, 150 shows ":D".
    val text = if (number < 100) {
        number.toString()
    } else {
        ":D"
    }
    Text(text)
}
