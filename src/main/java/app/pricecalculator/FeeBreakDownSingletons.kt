/*
 * Exposes a stored composable lambda that draws an info icon with 8 dp padding by forwarding to
 * the nested object's render function, so it can be passed wherever a composable slot is expected.
 */
package app.pricecalculator

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.symevia.R

object FeeBreakDownSingletons {
    val infoIconComposable: @Composable () -> Unit = {
        FeeBreakDownSingletons.FeeBreakDownInfoIcon.render()
    }

    object FeeBreakDownInfoIcon {
        @Composable
        fun render() {
            Icon(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = "Info",
                modifier = Modifier.padding(8.dp),
            )
        }
    }
}
