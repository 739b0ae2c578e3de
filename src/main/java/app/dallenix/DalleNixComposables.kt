/*
 * Keeps composable lambdas in private fields and exposes some through getters: a row-scoped "Book
 * Tour" label with 8 dp padding, and two composables that draw nothing.
 */
package app.dallenix

import androidx.compose.material.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object DalleNixComposables {
    private val bookTourLambda: @Composable RowScope.() -> Unit = {
        Text("Book Tour", modifier = Modifier.padding(8.dp))
    }
    /**
     * An empty body emits no UI, which fills a composable slot while showing nothing.
     */
    private val emptyLambdaOne: @Composable () -> Unit = {}
    private val emptyLambdaTwo: @Composable () -> Unit = {}
    private val phoneNumberLambda: @Composable () -> Unit = { Text("Phone Number") }

    /**
     * Each getter returns the stored instance rather than building a new lambda per read.
     */
    val bookTourContent: @Composable RowScope.() -> Unit
        get() = bookTourLambda

    val emptyContentOne: @Composable () -> Unit
        get() = emptyLambdaOne

    val emptyContentTwo: @Composable () -> Unit
        get() = emptyLambdaTwo
}
