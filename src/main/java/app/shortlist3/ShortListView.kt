/*
 * Declares how shortlist interests and rent specials are handed to a view, together with the
 * listener for card actions.
 */
package app.shortlist3

import com.symevia.data.model.InterestWithListingHighlights
import com.symevia.data.model.RentSpecialsWithNER

interface ShortListView {
    fun showShortList(
        interests: List<InterestWithListingHighlights>,
        specials: List<RentSpecialsWithNER>,
        shortlistActionListener: ShortListActionListener,
    )
}
