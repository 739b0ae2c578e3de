/*
 * Lists, as one sealed hierarchy of MVI intents, the actions the property info screen can raise,
 * so a `when` over them can be checked for exhaustiveness.
 */
package com.symevia.ui.listing.propertyinfo

import cc.femto.kommon.mvi.Intent

sealed class PropertyInfoIntent : Intent {
    object FetchPropertyInfo : PropertyInfoIntent()
    object Call : PropertyInfoIntent()
    object Visit : PropertyInfoIntent()
    object TapOnMap : PropertyInfoIntent()
    object TapOn3dTour : PropertyInfoIntent()
    object TapOnPropertyWebsite : PropertyInfoIntent()
    object TapOnVideoTour : PropertyInfoIntent()
    /**
     * This is the only intent with a payload. As a data class, two taps with the same unit and
     * photo compare equal, while the object intents are singletons.
     */
    data class TapOnUnitFloorPlan(val unitId: String, val photoUrl: String) : PropertyInfoIntent()
    object TapOnViewAllFloorplans : PropertyInfoIntent()
    object TapOnNerSection : PropertyInfoIntent()
}
