/*
 * Immutable state of the side list. Null lists mean no data has loaded yet.
 */
package com.symevia.ui.sidelist

import com.symevia.data.model.InterestWithListingHighlights

data class SideListViewModel(
        val isLoading: Boolean = false,
        val visits: List<InterestWithListingHighlights>? = null,
        val loveIts: List<InterestWithListingHighlights>? = null,
        val maybes: List<InterestWithListingHighlights>? = null) {
    /**
     * Null lists count as empty, so this is also true before the first load.
     */
    val isEmpty: Boolean
        get() = visits.orEmpty().isEmpty() && loveIts.orEmpty().isEmpty() && maybes.orEmpty().isEmpty()
}
