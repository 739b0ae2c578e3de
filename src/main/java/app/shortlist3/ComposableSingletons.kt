package app.shortlist3

import androidx.compose.runtime.Composable

object ComposableSingletons {
    /**
     * Each lambda is created once with the object and then reused.
     */
    val lambda1: @Composable () -> Unit =
        {
            Lambda1Content.Content()
        }

    val lambda2: (@Composable () -> Unit) =
        {
            Lambda2Content.Content()
        }
}
