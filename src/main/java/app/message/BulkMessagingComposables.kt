/*
 * Holds reusable composable content lambdas for the bulk-messaging UI: two padded text labels that
 * take a RowScope receiver and a fixed-width spacer for lazy list items.
 */
package app.message

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.AppColors

internal object BulkMessagingComposables {
    val nextButtonLambda: @Composable (RowScope.() -> Unit) = {
        Text(
            text = "Next",
            modifier = Modifier.padding(8.dp)
        )
    }

    /**
     * Uses the same padding as the Next label but is tinted with a palette colour to set it apart.
     */
    val noThanksButtonLambda: @Composable (RowScope.() -> Unit) = {
        Text(
            text = "No, thanks",
            modifier = Modifier.padding(8.dp),
            color = AppColors.palette32
        )
    }
    /**
     * Adds 24dp of horizontal space and no height.
     */
    val itemSpacerLambda: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.size(24.dp, 0.dp))
    }
}
