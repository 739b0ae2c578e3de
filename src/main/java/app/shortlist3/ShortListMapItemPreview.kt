package app.shortlist3

import androidx.compose.runtime.Composable

object ShortListMapItemPreview {
    @Composable
    fun Content() {
        // Shows one card from previewPropertyLargeUnit, with a no-op listener handling actions.
        ShortListMapItem(
            vm = previewPropertyLargeUnit,
            shortlistActionListener = NoOpShortListActionListener(),
        )
    }
}
