package app.shortlist3

import androidx.compose.runtime.Composable

object Lambda1Content {
    @Composable
    fun Content() {
        // Shows one card from getPreviewPropertyLargeUnit, with getNoOpListener handling actions.
        ShortListMapItem(
            model = getPreviewPropertyLargeUnit(),
            listener = getNoOpListener(),
        )
    }
}
