/*
 * States of loading rent specials; Success brings one RentSpecialsWithNER value rather than a
 * list, and Error's detail may be null.
 */
package com.symevia.data.repository

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.RentSpecialsWithNER
import app.mvi.MviEvent

sealed class RentSpecialEvent : MviEvent {
    object InProgress : RentSpecialEvent()
    data class Success(val rentSpecials: RentSpecialsWithNER) : RentSpecialEvent()
    data class Error(val error: ErrorResponse?) : RentSpecialEvent()
}
