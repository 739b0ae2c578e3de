/*
 * Holds fixed text contents for the feedback screen as composable lambdas that callers place into
 * buttons or labels.
 */
package app.feedback

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text

@Suppress("PropertyName")
object FeedbackLayoutComposables {

    /**
     * The RowScope receiver lets this lambda be passed as row content, such as a button's content
     * slot; submitButtonContent below shows the same Done text.
     */
    val doneButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "Done", modifier = Modifier.padding(8.dp))
    }

    val optionalMessageContent: @Composable () -> Unit = {
        Text(text = "Optional Message")
    }

    val improveMessageContent: @Composable () -> Unit = {
        Text(text = "Please tell us how we can improve")
    }

    val submitButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "Done", modifier = Modifier.padding(8.dp))
    }
}
