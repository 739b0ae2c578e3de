/*
 * User actions the city quiz step emits; SelectLocation carries the chosen location's id.
 */
package com.symevia.ui.quiz.location

import cc.femto.kommon.mvi.Intent

sealed class CityIntent : Intent {
    object GoBack : CityIntent()
    object ViewLocationSearch : CityIntent()
    data class SelectLocation(val locationId: Int) : CityIntent()
    object NextClick : CityIntent()
}
