/*
 * Implements ShortListActionListener with bodies that do nothing, so a card can be drawn where its
 * actions need no handling, as in the preview.
 */
package app.shortlist3

import app.analytics.ScreenSource
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing

/**
 * Holds no state, so any number of instances behave the same and one can be created for each use.
 */
class NoOpShortListActionListener : ShortListActionListener {
    override fun onInterestStateChanged(
        interest: Interest,
        newInterestState: Interest.State,
        source: ScreenSource,
    ) {
        // no-op
    }

    override fun onListingTapped(
        listing: Listing,
        source: ScreenSource,
    ) {
        // no-op
    }

    override fun onInterestClicked(
        interest: Interest,
        isAvailable: Boolean,
        source: ScreenSource,
    ) {
        // no-op
    }

    override fun onTourClicked(
        listing: Listing,
        source: ScreenSource,
    ) {
        // no-op
    }

    override fun onMessageClicked(
        listing: Listing,
        source: ScreenSource,
    ) {
        // no-op
    }
}
