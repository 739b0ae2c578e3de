/*
 * Embeds the inflated preferences header view in a lazy list item. It shows prefsTitle in the
 * search bar and turns taps on that bar into a PreferencesHeaderClicked intent.
 */
package com.symevia.ui.matches

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.symevia.databinding.PreferencesHeaderBinding

class PreferencesHeaderItem(
  private val prefsTitle: String,
  private val onIntent: (MatchesIntent) -> Unit,
) {
  @Composable
  operator fun invoke(thisItem: LazyItemScope) {
    // The update block runs again on recomposition, so the text and click listener are set again
    // each time instead of only once at inflation.
    AndroidViewBinding(
      PreferencesHeaderBinding::inflate,
      modifier = Modifier
        .padding(
          start = 16.dp,
          top = 16.dp,
          end = 16.dp,
          bottom = 0.dp
        ),
      update = {
        searchBar.text = prefsTitle
        searchBar.setOnClickListener {
          onIntent(
            MatchesIntent.PreferencesHeaderClicked
          )
        }
      }
    )
  }
}
