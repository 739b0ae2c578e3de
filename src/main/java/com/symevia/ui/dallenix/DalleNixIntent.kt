package com.symevia.ui.dallenix

import com.symevia.data.model.TourType
import com.symevia.ui.common.LegalDocument
import app.mvi.LoginStateMarker
import java.time.LocalDate
import java.time.LocalTime

/**
 * Events sent from `DalleNixModal` to the presenter. Objects carry no data. Each data class
 * carries the value the user just picked or typed.
 */
sealed class DalleNixIntent : LoginStateMarker {
    object ScreenShown : DalleNixIntent()
    object Dismissed : DalleNixIntent()
    object BackPressed : DalleNixIntent()
    data class TourTypeSelected(val type: TourType) : DalleNixIntent()
    data class TourDateSelected(val date: LocalDate) : DalleNixIntent()
    data class TourTimeSelected(val time: LocalTime) : DalleNixIntent()
    data class SmsConsentToggled(val checked: Boolean) : DalleNixIntent()
    data class PhoneNumberChanged(val number: String) : DalleNixIntent()
    data class LegalTermsClicked(val type: LegalDocument) : DalleNixIntent()
    object SubmitClicked : DalleNixIntent()
}
