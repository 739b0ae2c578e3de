/*
 * Immutable state for requesting a tour of a listing: loading and confirmation flags, the chosen
 * date, time and tour type, the renter's message, phone number and SMS consent, and an optional
 * notification; changes are made with copy.
 */
package app.dallenix

import app.analytics.ScreenSource
import app.localization.LocalizationKey
import com.symevia.data.api.ClickOrigin
import com.symevia.data.model.Listing
import com.symevia.data.model.TourType
import java.time.LocalDate
import java.time.LocalTime

data class DalleNixViewModel(
    val isLoading: Boolean = true,
    val isBookingConfirmed: Boolean = false,
    val rentalId: String? = null,
    val listing: Listing? = null,
    val propertyTimeZoneOffset: Int? = null,
    val callOut: Notification? = null,
    val clickOrigin: ClickOrigin = ClickOrigin.UNKNOWN,
    val source: ScreenSource? = null,
    val selectedDate: LocalDate? = null,
    val selectedTime: LocalTime? = null,
    val message: String = LocalizationKey.tourRequestMessage(),
    val availabilityMap: Map<LocalDate, List<LocalTime>> = mapOf(),
    val availableTypes: List<TourType> = listOf(),
    val selectedType: TourType = TourType.IN_PERSON,
    val renterPhoneNumber: String = "",
    val smsConsent: Boolean = true,
    val categoryCode: String? = null,
)
