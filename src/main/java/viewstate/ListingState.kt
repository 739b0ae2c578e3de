package viewstate

import app.analytics.ScreenSource
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Listing

/**
 * The listing page's state: which listing is shown and where the renter came from, the fetch's
 * progress, and the tour button the property supports.
 */
data class ListingState(
    val rentalId: String? = null,
    val sourceRentalId: String? = null,
    val source: ScreenSource? = null,
    val showInterestButtons: Boolean = false,
    val isLoading: Boolean = false,
    val error: ErrorResponse? = null,
    val hasError: Boolean = false,
    val listing: Listing? = null,
    val isTourEnabled: Boolean = false,
    val tourButtonText: String? = null
)
