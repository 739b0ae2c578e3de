/*
 * User actions on the commute location search screen, turned into events and side effects by
 * CommuteLocationSearchModel.
 */
package com.symevia.ui.quiz.commute

import cc.femto.kommon.mvi.Intent
import com.symevia.data.model.Location

sealed class CommuteLocationSearchIntent : Intent {
    data class SearchEntry(val query: String) : CommuteLocationSearchIntent()
    data class SelectLocation(val location: Location) : CommuteLocationSearchIntent()
    object GoBack : CommuteLocationSearchIntent()
    /**
     * Closes with the first search result, waiting until one exists.
     */
    object SelectFirstLocation : CommuteLocationSearchIntent()
}
