/*
 * Defines the two user intents for the experiments screen: fetching experiments and changing an
 * allocation.
 */
package com.symevia.ui.experiments

import cc.femto.kommon.mvi.Intent

sealed class ExperimentsIntent : Intent {
    object FetchExperiments : ExperimentsIntent()

    data class ChangeAllocation(
            val experimentId: Int,
            val variationId: Int): ExperimentsIntent()
}
