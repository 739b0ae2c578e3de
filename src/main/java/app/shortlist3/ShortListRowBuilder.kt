/*
 * Builds the horizontally scrolling, snapping row of shortlist cards. The LazyListState passed in
 * by the caller drives both the row and its snap fling behaviour, so scroll position and where a
 * fling settles share one state object. Each slot is filled by LazyItemRenderer from rowItems by
 * index.
 */
package app.shortlist3

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.shortlist2.ShortlistMapRowModel

/**
 * A Compose function that provides horizontal scroller for the row of shortlisted items.
 */
internal class ShortListRowBuilder(
    private val listState: LazyListState,
    private val rowItems: List<ShortlistMapRowModel>,
    private val listener: ShortListActionListener,
) {
    @Composable
    fun Content() {
        // The same 12 dp pads both ends and separates cards.
        val horizontalSpacing = 12.dp
        // Padding is horizontal only, with none at the top or bottom, and cards are centred
        // vertically within the row.
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = horizontalSpacing, vertical = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
            verticalAlignment = Alignment.CenterVertically,
            flingBehavior = rememberSnapFlingBehavior(lazyListState = listState),
        ) {
            buildLazyRow(rowItems, listener)
        }
    }

    /**
     * Setup the [LazyListScope] for rendering cards for the shortlist bottom row.
     */
    private fun LazyListScope.buildLazyRow(
        rowItems: List<ShortlistMapRowModel>,
        listener: ShortListActionListener,
    ) {
        // With null keys, items are identified by their position. The content type mapper returns
        // null for every row through NoContentType, and itemContent creates a new LazyItemRenderer
        // each time it is called for a slot.
        items(
            count = rowItems.size,
            key = null,
            contentType = ItemKeyMapper(NoContentType, rowItems),
            itemContent = { itemIndex -> with(LazyItemRenderer(rowItems, listener)) { renderItem(itemIndex) } },
        )
    }
}
