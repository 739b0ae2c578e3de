/*
 * Supplies one row-scoped composable that draws a "Done" label with 8 dp padding, meant to sit
 * inside a Row such as a button body.
 */
package app.dallenix

import androidx.compose.material.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ConfirmationComposables {
    private val doneButtonLambda: @Composable RowScope.() -> Unit = {
        Text("Done", modifier = Modifier.padding(8.dp))
    }

    /**
     * The getter returns the stored lambda, so each read gives the same instance.
     */
    val content: @Composable RowScope.() -> Unit
        get() = doneButtonLambda
}
