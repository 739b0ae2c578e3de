/*
 * Holds immutable state for a contact modal: loading flags, tour call-to-action text, rental,
 * listing, time zone offset and source.
 */
package contactmodal

import app.analytics.ScreenSource
import com.symevia.data.model.Listing

/**
 * Both loading flags default to true, and instant support defaults to off.
 */
data class ContactModalViewModel(
        val isLoading: Boolean = true,
        val isDalleNixLoading: Boolean = true,
        val tourCTAText: String = "",
        val rentalId: String? = null,
        val listing: Listing? = null,
        val propertyTimeZoneOffset: Int? = null,
        val source: ScreenSource? = null,
        val supportsInstantDalleNix: Boolean = false)
