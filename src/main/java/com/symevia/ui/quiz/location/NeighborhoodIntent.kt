/*
 * Lists the actions a neighborhood picker can send: start, load, filter by a query or clear it,
 * toggle one neighborhood by id, apply the selection, or dismiss.
 */
package com.symevia.ui.quiz.location

import app.mvi.LoginStateMarker

sealed class NeighborhoodIntent : LoginStateMarker {

    object Init : NeighborhoodIntent()

    object LoadNeighborhoods : NeighborhoodIntent()

    data class SearchFilterEntry(val query: String): NeighborhoodIntent()
    object ClearSearchQuery: NeighborhoodIntent()

    data class ToggleNeighborhoodSelected(val locationId: Int) : NeighborhoodIntent()

    object ApplyNeighborhoodSelection : NeighborhoodIntent()

    object Dismiss : NeighborhoodIntent()


}
