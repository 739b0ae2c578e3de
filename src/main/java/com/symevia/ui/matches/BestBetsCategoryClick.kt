/*
 * Click handler that sends the wrapped category's view intent to onIntent when invoked.
 */
package com.symevia.ui.matches

import com.symevia.util.DisplayCategory

internal class BestBetsCategoryClick(
    private val onIntent: (MatchesIntent) -> Unit,
    private val category: DisplayCategory,
) : () -> Unit {
    override fun invoke() {
        onIntent(category.getViewCategoryIntent())
    }
}
