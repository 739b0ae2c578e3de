/*
 * Renders one removable pill for each location. Each pill's remove action and click are turned
 * into intents for the caller's handler, and clicks also clear focus.
 */
package com.symevia.ui.quiz.location

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import com.symevia.data.model.Location
import app.ui.common.Pill

/**
 * One selected flag applies to every pill, both as its enabled state and as the guard in its click
 * handler.
 */
private class CityPillsContent(
    private val items: List<Location>,
    private val layout: MultiCityLayout,
    private val selected: Boolean,
    private val onIntent: (MultiCityIntent) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Read once per composition, so every pill's click handler shares the same focus manager.
        val focusManager = LocalFocusManager.current
        // An empty list draws nothing.
        items.forEach { location ->
            Pill(
                title = location.displayName,
                enabled = selected,
                onRemove = RemoveLocationClick(onIntent, location),
                modifier = Modifier.clickable(
                    onClick = SelectPillClick(focusManager, selected, onIntent, location)
                )
            )
        }
    }
}
