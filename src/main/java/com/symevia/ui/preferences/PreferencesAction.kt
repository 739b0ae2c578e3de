/*
 * Defines the intents the preferences screen can send as a sealed hierarchy, so a when over
 * PreferencesAction can be exhaustive. Every action also implements LoginStateMarker.
 */
package com.symevia.ui.preferences

import app.mvi.LoginStateMarker
import analytics.ButtonLabel
import com.symevia.data.model.Amenities

sealed class PreferencesAction : LoginStateMarker {

    object Refresh : PreferencesAction()

    object Reset : PreferencesAction()

    data class ChangePrice(val priceIndex: Int) : PreferencesAction()

    data class ChangeBeds(val bedCount: Int) : PreferencesAction()

    data class ChangeBaths(val bathCount: Int) : PreferencesAction()

    data class ChangePets(val petAmenity: Amenities) : PreferencesAction() {

        init {
            // Only DOGS or CATS are accepted. Any other Amenities value throws
            // IllegalArgumentException as soon as the action is constructed.
            require(petAmenity in listOf(Amenities.DOGS, Amenities.CATS))
        }
    }

    data class ChangeAirbnbFriendly(val isAirbnbFriendly: Boolean) : PreferencesAction()

    /**
     * The id is the location id taken from state.locations in the multi-city modal.
     */
    data class RemoveLocation(val locationId: Int) : PreferencesAction()

    data class SaveAndClose(val objectLabel: ButtonLabel) : PreferencesAction()

    object Dismiss : PreferencesAction()

    object Back : PreferencesAction()

    object Done : PreferencesAction()

    data object Skip : PreferencesAction()
}
