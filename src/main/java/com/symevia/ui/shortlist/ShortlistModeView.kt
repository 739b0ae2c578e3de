/*
 * Contract for a shortlist display mode, given interests, specials and the listener for item
 * actions.
 */
package com.symevia.ui.shortlist

import com.symevia.data.model.InterestWithListingHighlights
import com.symevia.data.model.RentSpecialsWithNER

interface ShortlistModeView {

  fun init(interests: List<InterestWithListingHighlights>,
           specials: List<RentSpecialsWithNER>,
           shortlistActionListener: ShortlistActionListener)
}
