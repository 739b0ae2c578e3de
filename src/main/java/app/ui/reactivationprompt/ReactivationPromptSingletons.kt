/*
 * Holds two shared composable row contents for the reactivation prompt's buttons. Each is one
 * lambda instance that every caller reuses.
 */
package app.ui.reactivationprompt

import androidx.compose.material.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.common.AppColors
import app.ui.common.AppTypography

object ReactivationPromptSingletons {
    val buttonContentLambda: @Composable RowScope.() -> Unit = {
        Text("Update my preferences", color = AppColors.palette55, modifier = Modifier.padding(8.dp), textAlign = TextAlign.Center)
    }

    /**
     * Styled only through the app typography. It has no explicit colour, padding or alignment,
     * unlike the first button.
     */
    val textButtonContentLambda: @Composable RowScope.() -> Unit = {
        Text("Keep my old preferences", style = AppTypography.textStyle())
    }
}
