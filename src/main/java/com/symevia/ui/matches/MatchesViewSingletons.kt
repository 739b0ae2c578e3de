/*
 * Holds reusable composable lambdas for lazy list items: two 40dp full-width gaps, one filled with
 * Neutral1, and an "Other matches" header styled with matchesHeader. Because they are fields of an
 * object, every caller gets the same lambda instance on each composition.
 */
package com.symevia.ui.matches

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.symevia.ui.compose.matchesHeader
import com.symevia.ui.compose.Neutral1

internal object MatchesViewSingletons {
  val exactMatchesSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(
      modifier = Modifier
        .height(40.dp)
        .fillMaxWidth()
        .background(color = Neutral1)
    )
  }

  /**
   * Padding applies only at the start and top, so nothing separates the header from the item below
   * it.
   */
  val otherMatchesHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = "Other matches", 
      modifier = Modifier.padding(start = 16.dp, top = 32.dp),
      style = matchesHeader
    )
  }

  /**
   * Same 40dp full-width gap as exactMatchesSpacer, but with no neutral1 fill.
   */
  val flexMatchesSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(
      modifier = Modifier
        .height(40.dp)
        .fillMaxWidth()
    )
  }
}
