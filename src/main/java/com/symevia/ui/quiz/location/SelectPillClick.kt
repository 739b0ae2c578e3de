/*
 * Click handler for a pill that always clears focus but asks for selection only when the pill is
 * not already selected.
 */
package com.symevia.ui.quiz.location

import androidx.compose.ui.focus.FocusManager
import com.symevia.data.model.Location

internal class SelectPillClick(
    private val focusManager: FocusManager,
    private val selected: Boolean,
    private val onIntent: (MultiCityIntent) -> Unit,
    private val location: Location
) :
    () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // When selected is true, a click only drops focus, so repeated taps send no duplicate
        // select intents.
        if (selected.not()) {
            onIntent(MultiCityIntent.SelectLocation(location))
        }
    }
}
