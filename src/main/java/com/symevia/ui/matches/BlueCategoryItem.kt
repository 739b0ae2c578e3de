package com.symevia.ui.matches

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier

import com.symevia.ui.compose.BlueLighter
import com.symevia.ui.compose.Neutral1
import com.symevia.util.DisplayCategory
import com.symevia.util.Photos

/**
 * Displays a [MatchesCategory] for the category at [index] in [items] with its
 * title, subtitle and total count.
 * The photo URL is taken from [photoUrlMap], or a new one is stored there.
 * When clicked, [onIntent] will fire with the category's view intent.
 */
@Composable
internal fun LazyItemScope.BlueCategoryItem(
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
    // The photo is reused by category code, so a new one is drawn only the first time a code is
    // seen.
    val photo = photoUrlMap[code] ?: Photos.nextPhoto().also {
        photoUrlMap[code] = it
    }
    val backgroundModifier = Modifier.background(color = Neutral1)
    // The outlined card with blue tint sits on a neutral background.
    MatchesCategory(
        title = title,
        subTitle = subtitle,
        imageUrl = photo,
        count = category.category.totalCount,
        isExact = true,
        bubbleColor = BlueLighter,
        onClick = MatchesCategoryClick(onIntent, category),
        modifier = backgroundModifier,
    )
}
