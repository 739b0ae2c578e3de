/*
 * Draws the content of one city pill. The title is shown in medium-weight body1 text. A clear icon
 * appears after it only when the pill is selected, and that icon reports taps through onRemove.
 * The caller owns the removal logic: this composable only forwards the tap.
 */
package com.symevia.ui.quiz.location

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.symevia.R

@Composable
internal fun PillContent(
    title: String,
    isSelected: Boolean,
    onRemove: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(8.dp),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.body1
        )

        // An unselected pill shows just its title, so removal can be reached only from a selected
        // pill.
        if (isSelected) {
            // Padding comes before clickable, so the 8dp padding lies outside the tap area and
            // only the icon itself responds.
            Icon(
                painter = painterResource(id = R.drawable.ic_clear_white),
                contentDescription = stringResource(id = R.string.remove),
                modifier = Modifier
                    .padding(8.dp)
                    .clickable { onRemove() }
            )
        }
    }
}
