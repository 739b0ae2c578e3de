package app.shortlist3

import app.analytics.ScreenSource
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing

/**
 * Card actions, each reported with the ScreenSource it came from.
 */
interface ShortListActionListener {
    fun onInterestStateChanged(
        interest: Interest,
        newInterestState: Interest.State,
        source: ScreenSource,
    )

    fun onListingTapped(
        listing: Listing,
        source: ScreenSource,
    )

    fun onInterestAvailabilityChanged(
        interest: Interest,
        isAvailable: Boolean,
        source: ScreenSource,
    )

    fun onListingFavorited(
        listing: Listing,
        source: ScreenSource,
    )

    fun onListingUnfavorited(
        listing: Listing,
        source: ScreenSource,
    )
}
