/*
 * Holds a reusable composable lambda for the content slot of a row-scoped container such as a
 * button. Because it lives in an object, every caller shares one lambda instance.
 */
package veltavo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The lambda reads no state, so sharing it across call sites and recompositions carries nothing
 * over between uses.
 */
internal object ComposableSingletons {
    // Content of the "Call" button: icon followed by its label
    val callButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.Call,
            contentDescription = "Call",
            modifier = Modifier.size(24.dp),
            tint = Color.Red
        )
        Text(
            text = "Call",
            modifier = Modifier.padding(8.dp),
            color = Color.Red,
            fontSize = 16.sp
        )
    }
}
