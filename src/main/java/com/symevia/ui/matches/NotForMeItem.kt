/*
 * Renders the "Not for me" section of a lazy list as a header text above a MatchesCategory card.
 * The card's photo URL is cached in the shared photoUrlMap under its own key. Its count is read
 * from the view model state when the item composes. The trailing lambda sends a ViewCategory
 * intent carrying the not-for-me rental ids.
 */
package com.symevia.ui.matches

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.symevia.ui.compose.CoralLighter
import com.symevia.ui.compose.Neutral1
import com.symevia.ui.compose.matchesHeader
import com.symevia.util.Photos

class NotForMeItem(
  private val photoUrlMap: SnapshotStateMap<String, String>,
  private val onIntent: (MatchesIntent) -> Unit,
  private val vmState: State<MatchesViewModel>,
) {
  @Composable
  operator fun invoke(thisItem: LazyItemScope) {
    Column(modifier = Modifier.background(Neutral1)) {
      Text(
        "Take another look",
        modifier = Modifier.padding(start = 16.dp, top = 32.dp),
        style = matchesHeader
      )
      MatchesCategory(
        "Not for me",
        "Give these a second chance",
        // Keep the same photo for this category across recompositions
        photoUrlMap.getOrPut("NM") { Photos.nextPhoto() },
        vmState.value.notForMeRentalIds.size,
        true,
        CoralLighter,
        {
          // The lambda reads vmState.value only when it runs, so the ids sent are the current ones
          // rather than those captured at composition.
          onIntent(
            MatchesIntent.ViewCategory(
              vmState.value.notForMeRentalIds,
              "NFM",
              "Not for me",
              null
            )
          )
        }
      )
    }
  }
}
