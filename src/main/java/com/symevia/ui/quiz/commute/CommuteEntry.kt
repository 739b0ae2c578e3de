/*
 * Closed set of commute-location entries: a typed search query, a chosen place, or one of two
 * payload-free objects.
 */
package com.symevia.ui.quiz.commute

import com.symevia.data.model.Place
import app.mvi.LoginStateMarker

sealed class CommuteEntry : LoginStateMarker {
    data class SearchEntry(
        val query: String
    ) : CommuteEntry()

    data class SelectLocation(
        val place: Place
    ) : CommuteEntry()

    object Blank : CommuteEntry()

    object Cleared : CommuteEntry()
}
