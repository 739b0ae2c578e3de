/*
 * Sealed set of three intents, so a when over them can be exhaustive: two singleton objects and
 * one data class carrying selected location ids.
 */
package com.symevia.ui.profile.location

import cc.femto.kommon.mvi.Intent

sealed class NeighborhoodPreferencesIntent : Intent {
    object SkipNeighborhoods : NeighborhoodPreferencesIntent()
    data class SelectNeighborhoods(val locationIds: List<Int>) : NeighborhoodPreferencesIntent()
    object GoBack : NeighborhoodPreferencesIntent()
}
