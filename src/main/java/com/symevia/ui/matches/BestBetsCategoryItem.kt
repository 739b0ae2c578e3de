package com.symevia.ui.matches

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.symevia.ui.compose.Neutral1
import com.symevia.util.DisplayCategory
import com.symevia.util.Photos

/**
 * Displays a large "Best Bet" card with this [category]'s total count.
 * The photo URL is taken from [photoUrlMap], or a new one is stored there.
 * When clicked, [onIntent] will fire with the category's view intent.
 */
@Composable
internal fun LazyItemScope.BestBetsCategoryItem(
    category: DisplayCategory,
    photoUrlMap: SnapshotStateMap<String, String>,
    onIntent: (MatchesIntent) -> Unit,
) {
    val totalCount = category.category.totalCount
    val code = category.category.code
    // The photo is keyed by category code, so a category keeps the same photo across
    // recompositions; nextPhoto is called only when the code has no entry yet.
    val photo = photoUrlMap[code] ?: Photos.nextPhoto().also {
        photoUrlMap[code] = it
    }
    // Background comes before padding, so the neutral color fills the padded area too.
    Modifier.background(color = Neutral1)
        .padding(16.dp)
        .let { modifier ->
            BestBetsCategory(
                numberOfMatches = totalCount,
                imageUrl = photo,
                click = BestBetsCategoryClick(onIntent, category),
                modifier = modifier,
            )
        }
}
