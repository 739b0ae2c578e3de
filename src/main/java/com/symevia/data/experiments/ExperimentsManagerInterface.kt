package com.symevia.data.experiments

import Je.k_2
import com.symevia.ixbelia.model.Allocation
import com.symevia.ixbelia.model.Variation

/**
 * allocation and variation return stored values directly; allocate, allocateExperiments and
 * allocations return k_2 results.
 */
interface ExperimentsManagerInterface {
    fun allocate(experiment: ExperimentNames, isEligible: Boolean): k_2<Allocation>

    fun allocateExperiments(
        experiments: List<ExperimentNames>,
        isEligible: Boolean
    ): k_2<List<Allocation>>

    fun allocation(experiment: ExperimentNames): Allocation

    fun allocations(experiment: ExperimentNames): k_2<Allocation>

    fun fetchAllocations()

    fun variation(experiment: ExperimentNames): Variation
}
