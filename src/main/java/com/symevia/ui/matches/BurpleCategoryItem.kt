package com.symevia.ui.matches

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.symevia.ui.compose.BurpleDisabled
import com.symevia.util.DisplayCategory
import com.symevia.util.Photos

/**
 * Displays a [MatchesCategory] for the category at [index] in [items] with its
 * title, subtitle and total count.
 * The photo URL is taken from [photoUrlMap], or a new one is stored there.
 * When clicked, [onIntent] will fire with the category's view intent.
 */
@Composable
internal fun LazyItemScope.BurpleCategoryItem(
    items: List<DisplayCategory>,
    index: Int,
    photoUrlMap: SnapshotStateMap<String, String>,
    onIntent: (MatchesIntent) -> Unit,
) {
    // The index must be within items, or this throws.
    val category = items[index]
    val title = category.title
    // A null subtitle is shown as an empty string.
    val subtitle = category.subtitle.orEmpty()
    val code = category.category.code
    // The photo is reused by category code, so a new one is drawn only for an unseen code.
    val photo = photoUrlMap[code] ?: Photos.nextPhoto().also {
        photoUrlMap[code] = it
    }
    // No outline and no modifier here.
    MatchesCategory(
        title = title,
        subTitle = subtitle,
        imageUrl = photo,
        count = category.category.totalCount,
        isExact = false,
        bubbleColor = BurpleDisabled,
        onClick = BurpleCategoryClick(onIntent, category),
    )
}
