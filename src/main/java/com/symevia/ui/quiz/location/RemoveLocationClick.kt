/*
 * Click handler that asks for a location to be removed, passing only its id rather than the whole
 * object.
 */
package com.symevia.ui.quiz.location

import com.symevia.data.model.Location

internal class RemoveLocationClick(private val onIntent: (MultiCityIntent) -> Unit, private val location: Location) :
    () -> Unit {
    override fun invoke() {
        onIntent(MultiCityIntent.RemoveLocation(location.id))
    }
}
