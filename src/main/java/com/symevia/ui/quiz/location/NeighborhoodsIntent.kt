/*
 * Closed set of user actions the neighborhoods step can emit, so a when over them can cover every
 * case.
 */
package com.symevia.ui.quiz.location

import cc.femto.kommon.mvi.Intent

sealed class NeighborhoodsIntent : Intent {

    object FetchNeighborhoods : NeighborhoodsIntent()

    /**
     * Names by id the neighborhood whose selection flips.
     */
    data class ToggleNeighborhoodSelected(val locationId: Int) : NeighborhoodsIntent()

    object SkipNeighborhoods : NeighborhoodsIntent()

    object GoBack : NeighborhoodsIntent()

    object GoToNextStep : NeighborhoodsIntent()

    object ClearNeighborhoodSearchQuery : NeighborhoodsIntent()

    /**
     * Carries the current filter text.
     */
    data class SearchFilterEntry(val query: String) : NeighborhoodsIntent()
}
