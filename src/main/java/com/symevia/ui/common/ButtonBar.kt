package com.symevia.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.common.ALFlatButton

/**
 * A row with a secondary and a primary button of equal width.
 *
 * @param primaryText text that will appear on the primary button
 * @param secondaryText text that will appear on the secondary button
 * @param onPrimaryClick click listener to be invoked when the primary button is tapped
 * @param onSecondaryClick click listener to be invoked when the secondary button is tapped
 */
@Composable
public fun ButtonBar(
  primaryText: String,
  secondaryText: String,
  onPrimaryClick: () -> Unit,
  onSecondaryClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // 12dp padding surrounds the row and a 16dp gap separates the two buttons.
  Row(
    horizontalArrangement = Arrangement.spacedBy(16.dp),
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier.padding(12.dp)
  ) {
    // The secondary button comes first, so it sits at the start edge. Equal weights on both
    // buttons split the width left after the gap evenly.
    ALFlatButton(
      onClick = { onSecondaryClick.invoke() },
      modifier = Modifier.weight(1f),
      enabled = false,
      text = secondaryText
    )

    ALFlatButton(
      onClick = { onPrimaryClick.invoke() },
      modifier = Modifier.weight(1f),
      enabled = true,
      text = primaryText
    )
  }
}
