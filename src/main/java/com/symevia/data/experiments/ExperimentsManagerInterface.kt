/*
 * Declares the allocation contract that ExperimentsAllocator depends on, so that class can be
 * given any implementation; ExperimentsManager is the one shown here.
 */
package com.symevia.data.experiments

import io.reactivex.Observable
import com.symevia.ixbelia.model.Allocation
import com.symevia.ixbelia.model.Variation

/**
 * allocation and variation return stored values directly; allocate, allocateExperiments and
 * allocations return Observable results.
 */
interface ExperimentsManagerInterface {
    fun allocate(experiment: ExperimentNames, isEligible: Boolean): Observable<Allocation>

    fun allocateExperiments(
        experiments: List<ExperimentNames>,
        isEligible: Boolean
    ): Observable<List<Allocation>>

    fun allocation(experiment: ExperimentNames): Allocation

    fun allocations(experiment: ExperimentNames): Observable<Allocation>

    /**
     * Has no return value; the shown implementation writes its results into session storage.
     */
    fun fetchAllocations()

    fun variation(experiment: ExperimentNames): Variation
}
