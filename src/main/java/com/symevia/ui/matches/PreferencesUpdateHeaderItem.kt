/*
 * Embeds the inflated preferences-update header view as a lazy list item, with prefsTitle in its
 * nested header's search bar. Both that search bar and the card send the same UpdatePreferences
 * intent, so tapping either one reaches the same handler.
 */
package com.symevia.ui.matches

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.symevia.databinding.PreferencesUpdateHeaderBinding

class PreferencesUpdateHeaderItem(
  private val prefsTitle: String,
  private val onIntent: (MatchesIntent) -> Unit,
) {
  @Composable
  operator fun invoke(thisItem: LazyItemScope) {
    // The padding is the same as in PreferencesHeaderItem: 16 dp at the start, top and end, and
    // none at the bottom.
    AndroidViewBinding(
      PreferencesUpdateHeaderBinding::inflate,
      modifier = Modifier
        .padding(
          start = 16.dp,
          top = 16.dp,
          end = 16.dp,
          bottom = 0.dp
        ),
      update = {
        preferencesHeader.searchBar.text = prefsTitle
        preferencesHeader.searchBar.setOnClickListener {
          onIntent(
            MatchesIntent.UpdatePreferences
          )
        }
        card.setOnClickListener {
          onIntent(
            MatchesIntent.UpdatePreferences
          )
        }
      }
    )
  }
}
