package app.ui.phonedialog

import app.analytics.ScreenSource
import com.symevia.data.api.ClickOrigin
import java.io.Serializable

/**
 * What the phone dialog needs to reach a property: its number, whether it takes texts, the method
 * the renter picked, and where the tap came from.
 */
data class PhoneNumberState(
    val rentalId: String,
    val phoneNumber: String,
    val hasNurtureSMS: Boolean,
    val contactMethod: ContactMethod,
    val displayName: String,
    val clickOrigin: ClickOrigin?,
    val source: ScreenSource,
    val categoryCode: String?
) : Serializable

enum class ContactMethod {
    CALL, SMS
}
