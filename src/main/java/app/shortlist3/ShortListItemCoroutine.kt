package app.shortlist3

import androidx.compose.foundation.lazy.LazyListState
import app.ui.common.scrollToCenter

/**
 * Coroutine block for the shortlist map list that scrolls the shortlist row to the item at [index].
 */
internal suspend fun ShortListItemCoroutine(
    listState: LazyListState,
    index: Int,
) {
    // The row index is passed as the item index; row items carry no custom keys.
    listState.scrollToCenter(index)
}
