/*
 * Draws one shortlist card per lazy-list slot, looking up the row model by slot index and wiring
 * it to the shared listener.
 */
package app.shortlist3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.shortlist2.ShortlistMapRowModel

/**
 * Simple adapter to [LazyListScope.items] [itemContent] argument.
 */
class LazyItemRenderer(private val rowItems: List<ShortlistMapRowModel>, private val listener: ShortListActionListener) {
    @Composable
    fun LazyItemScope.renderItem(
        itemIndex: Int,
    ) {
        // itemIndex must be below rowItems.size; ShortListRowBuilder sets the item count to that
        // size.
        val model = rowItems[itemIndex]
        ShortListMapItem(
            vm = model,
            shortlistActionListener = listener,
            modifier = Modifier.fillParentMaxWidth(0.9f),
        )
    }
}
