/*
 * Clears the shown text and resets the search query whenever the element it is attached to loses
 * focus.
 */
package com.symevia.ui.quiz.location

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

private class FocusLostClearListener(
    private val onIntent: (MultiCityIntent) -> Unit,
    private val txt: MutableState<String>
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        // Focus callbacks also arrive when focus is gained, so only the unfocused case clears
        // anything.
        if (!it.isFocused) {
            txt.value = ""

            // reset the search query once the field loses focus
            onIntent.invoke(MultiCityIntent.SearchByQuery(""))
        }
    }
}
