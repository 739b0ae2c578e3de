/*
 * Click handler holding onIntent and a category; invoking it sends that category's view intent to
 * onIntent.
 */
package com.symevia.ui.matches

import com.symevia.util.DisplayCategory

internal class MatchesCategoryClick(
    private val onIntent: (MatchesIntent) -> Unit,
    private val displayCategory: DisplayCategory,
) : () -> Unit {
    override fun invoke() {
        onIntent(displayCategory.getViewCategoryIntent())
    }
}
