/*
 * Groups Variation constants per experiment in nested companion objects, so callers can compare an
 * allocation's variation with one shared value.
 */
package com.symevia.data.experiments

import com.symevia.ixbelia.model.Variation

class ExperimentVariations {

    class IntelligentContactGeneration {
        companion object {
            val TREATMENT = Variation("treatment1")
        }
    }

    class RentSpecials {
        companion object {
            val TREATMENT = Variation("treatment")
            val TREATMENT_PLUS_CATEGORY = Variation("treatment+category")
        }
    }
}
