/*
 * A full-width row in which the label takes all leftover width through weight, which pushes the
 * switch to the trailing edge. The switch shows whatever isChecked says and only reports taps
 * through onCheckedChange.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The Airbnb-friendly preference as a labelled switch; the caller keeps the checked state.
 */
@Composable
fun AirbnbToggle(isChecked: Boolean, modifier: Modifier = Modifier, onCheckedChange: (Boolean) -> Unit) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = "Airbnb-friendly", modifier = Modifier.weight(1f))
        Switch(checked = isChecked, onCheckedChange = onCheckedChange)
    }
}
