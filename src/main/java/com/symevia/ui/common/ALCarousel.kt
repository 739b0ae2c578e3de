/*
 * Shows a list as a horizontally scrolling row of clickable cards that snap into place. ALCarousel
 * sets up the row, its spacing and snapping, and hands the list to buildItems. buildItems emits
 * one card per entry, sizes it from fraction and ties the click and content lambdas to that entry.
 */
package com.symevia.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Gap between neighbouring cards. contentPadding is applied separately, around the whole row.
 */
private val itemSpacing = 8.dp

@Composable
fun <T> ALCarousel(
    data: List<T>,
    onCardClicked: (T) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    fraction: Float = 0.8f,
    itemContent: @Composable (item: T) -> Unit
) {

    // After a fling, the row settles with a card's start edge aligned to the start of the row
    // rather than stopping partway between cards.
    val flingBehavior = rememberSnapFlingBehavior(state, SnapPosition.Start)

    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
        flingBehavior = flingBehavior
    ) {

        buildItems(
            data = data,
            fraction = fraction,
            onCardClicked = onCardClicked,
            itemContent = itemContent
        )
    }
}

private fun <T> LazyListScope.buildItems(
    data: List<T>,
    fraction: Float,
    onCardClicked: (T) -> Unit,
    itemContent: @Composable (item: T) -> Unit,
) {

    // a single card takes the full width
    val fillMaxWidth = if (data.size <= 1) 1f else fraction

    // With the default fraction of 0.8 and two or more entries, each card is 80% of the row's
    // width, so the next card stays partly visible. Each entry becomes its own item, so duplicate
    // entries each get a card.
    data.forEach { entry ->
        item {
            ALCard(
                modifier = Modifier
                    .fillParentMaxWidth(fillMaxWidth)
                    .clickable { onCardClicked(entry) },
                content = {
                    itemContent(entry)
                }
            )
        }
    }
}
