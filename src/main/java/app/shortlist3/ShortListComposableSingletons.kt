package app.shortlist3

import androidx.compose.runtime.Composable

object ShortListComposableSingletons {
    /**
     * Each lambda is created once with the object and then reused.
     */
    val mapItemPreview: @Composable () -> Unit =
        {
            ShortListMapItemPreview.Content()
        }

    val withSpecialsLabel: (@Composable () -> Unit) =
        {
            WithSpecialsLabel.Content()
        }
}
