/*
 * Defines the closed set of user actions the preferences screen can emit as MVI intents.
 * Parameterless objects open screens, pickers and dialogs, or close; data classes carry new bed,
 * bath, price or pet values.
 */
package com.symevia.ui.preferences

import cc.femto.kommon.mvi.Intent
import com.symevia.data.model.Amenities

sealed class PreferencesIntent : Intent {
    object Close : PreferencesIntent()
    object OpenLocationPreferences : PreferencesIntent()
    object OpenCommutePreferences : PreferencesIntent()
    object OpenMoveInDatePicker : PreferencesIntent()
    object OpenMoveUrgencyDialog : PreferencesIntent()
    data class ChangeBeds(val bedCount: Int) : PreferencesIntent()
    data class ChangeBaths(val bathCount: Int) : PreferencesIntent()
    data class ChangePrice(val priceIndex: Int) : PreferencesIntent()
    object OpenAmenitiesPicker : PreferencesIntent()
    data class ChangePets(
        val petAmenity: Amenities
    ) : PreferencesIntent() {
        /**
         * Throws IllegalArgumentException at construction for any other amenity, so every
         * ChangePets instance holds DOGS or CATS.
         */
        init {
            // Only pet-related amenities are accepted here
            require(petAmenity in listOf(Amenities.DOGS, Amenities.CATS))
        }
    }
}
