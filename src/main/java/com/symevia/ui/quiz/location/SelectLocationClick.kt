/*
 * Click handler that clears focus and then sends an intent to select the given city.
 */
package com.symevia.ui.quiz.location

import androidx.compose.ui.focus.FocusManager
import com.symevia.data.model.Location

private class SelectLocationClick(
    private val focusManager: FocusManager,
    private val onIntent: (MultiCityIntent) -> Unit,
    private val city: Location
) :
    () -> Unit {
    override fun invoke() {
        // This runs before the intent is sent, so focus is always dropped first.
        focusManager.clearFocus()
        onIntent(MultiCityIntent.SelectLocation(city))
    }
}
