package app.shortlist3

import app.analytics.ScreenSource
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing

/**
 * Declares the callbacks a shortlist card raises for interest changes and for taps on a listing,
 * tour or message, each tagged with the ScreenSource it came from; NoOpShortListActionListener
 * ignores all of them.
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

    fun onInterestClicked(
        interest: Interest,
        isAvailable: Boolean,
        source: ScreenSource,
    )

    fun onTourClicked(
        listing: Listing,
        source: ScreenSource,
    )

    fun onMessageClicked(
        listing: Listing,
        source: ScreenSource,
    )
}
