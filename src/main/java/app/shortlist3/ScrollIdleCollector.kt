/*
 * Turns the end of a scroll into a selection. Each emitted Boolean tells whether the row is
 * scrolling and is compared with the previous value, kept in wasScrolling. On a change from true
 * to false, the visible card nearest the viewport centre has its interest written to both states.
 */
package app.shortlist3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.shortlist2.ShortlistMapRowModel
import com.symevia.data.model.Interest
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for interaction flow for the [LazyListState] scrolling.
 */
internal class ScrollIdleCollector(
    private val listState: LazyListState,
    private val rowItems: List<ShortlistMapRowModel>,
    private val interestState: MutableState<Interest?>,
    private val otherInterestState: MutableState<Interest?>,
) : FlowCollector<Boolean> {
    private var wasScrolling = false

    override suspend fun emit(value: Boolean) {
        //check if LazyRow scroll has just ended
        if (wasScrolling && !value) {
            val layoutInfo = listState.layoutInfo
            // For example, a viewport of 0..1000 gives a centre of 500. An item at offset 300 with
            // size 300 has its middle at 450, a distance of 50, and beats an item at offset 612,
            // whose middle is at 762.
            val center = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2

            //find active item in the center
            val activeItem = layoutInfo.visibleItemsInfo.minByOrNull { abs((it.offset + it.size / 2) - center) }

            activeItem?.index?.let { index ->
                val selectedInterest = rowItems[index].interest
                interestState.value = selectedInterest
                otherInterestState.value = selectedInterest
            }
        }
        wasScrolling = value
    }
}
