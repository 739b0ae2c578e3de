/*
 * Renders the Compose Airbnb-friendly toggle with large bottom padding, using the checked state it
 * was built with, and sends each change to setAirbnbFriendly on the given layout's presenter,
 * which must already be injected.
 */
package com.symevia.ui.profile.apartment

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.ALSpacing
import components.AirbnbToggle

class AirbnbContentRenderer(
    private val isAirbnbChecked: Boolean,
    private val layout: ApartmentPreferencesLayout
) {
    @Composable
    fun render() {
        val modifier = Modifier.padding(
            bottom = ALSpacing.large
        )

        AirbnbToggle(
            isChecked = isAirbnbChecked,
            modifier = modifier,
            onCheckedChange = ::setAirbnbChecked
        )
    }

    private fun setAirbnbChecked(isChecked: Boolean) {
        layout.presenter.setAirbnbFriendly(isChecked = isChecked)
    }
}
