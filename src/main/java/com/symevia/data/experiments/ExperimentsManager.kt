/*
 * Keeps experiment allocations from the IxbeLia client in session.allocations, a map keyed by
 * experiment name, and serves reads from that map. allocate and allocateExperiments wait for the
 * first auth token, then request allocations with a random or ineligible method. They merge the
 * results into the stored map without letting a request failure overwrite an existing entry.
 * fetchAllocations replaces the whole map on every token change, unless the response holds a
 * failure while a map is already set. Lookups fall back to a control variation when no entry
 * exists.
 */
package com.symevia.data.experiments

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import com.symevia.data.session.AppSessionInterface
import com.symevia.ixbelia.model.Allocation
import com.symevia.ixbelia.model.Experiment
import com.symevia.ixbelia.model.Method
import com.symevia.ixbelia.model.Status
import com.symevia.ixbelia.model.Variation
import app.format.unwrapSome
import timber.log.Timber
import app.ixbelia.IxbeLiaClient

class ExperimentsManager(
    private val ixbeLia: IxbeLiaClient,
    private val session: AppSessionInterface,
) : ExperimentsManagerInterface {

    override fun allocate(experiment: ExperimentNames, isEligible: Boolean): Observable<Allocation> {
        // take(1L) keeps only the first token that passes unwrapSome, so a later token change
        // starts no new request.
        return session.authToken
            .asObservable()
            .unwrapSome()
            .take(1L)
            .flatMap { authToken ->
                val method = if (isEligible) Method.RANDOM else Method.INELIGIBLE
                ixbeLia.getAllocation(authToken, experiment.value, method).doOnNext { allocation ->
                    val allocations = session.allocations.get().toMutableMap()
                    // A REQUEST_FAILURE result is stored only when no entry exists for that name;
                    // any other method replaces the stored entry.
                    if (allocation.method != Method.REQUEST_FAILURE || allocations[allocation.experiment.name] == null) {
                        allocations[allocation.experiment.name] = allocation
                        session.allocations.set(allocations)
                    }
                }
            }
    }

    override fun allocateExperiments(
        experiments: List<ExperimentNames>,
        isEligible: Boolean
    ): Observable<List<Allocation>> {
        return session.authToken
            .asObservable()
            .unwrapSome()
            .take(1L)
            .flatMap { authToken ->
                val method = if (isEligible) Method.RANDOM else Method.INELIGIBLE
                ixbeLia.getAllocations(authToken, experiments.map { it.value }, method).doOnNext { allocations ->
                    val experimentsAllocations = session.allocations.get().toMutableMap()
                    for (allocation in allocations) {
                        // Same rule per item: a failure never replaces an existing entry. Writes
                        // key by the returned experiment's name, while reads key by the enum's
                        // value string.
                        if (allocation.method == Method.REQUEST_FAILURE
                            && experimentsAllocations[allocation.experiment.name] != null
                        ) {
                            continue
                        }
                        experimentsAllocations[allocation.experiment.name] = allocation
                    }
                    // The copied map is written back once, after every item is applied, so a list
                    // of three results causes a single session update.
                    session.allocations.set(experimentsAllocations)
                }
            }
    }

    override fun allocation(experiment: ExperimentNames): Allocation {
        // A missing entry yields a placeholder with userId -1, null status and UNASSIGNED method,
        // unlike allocations, which falls back to controlAllocationFor.
        return session.allocations.get()[experiment.value]
            ?: Allocation(
                userId = -1,
                experiment = Experiment(-1, experiment.value, status = null),
                variation = Variation.CONTROL,
                method = Method.UNASSIGNED
            )
    }

    override fun allocations(experiment: ExperimentNames): Observable<Allocation> {
        // Emits this experiment's entry, or the control fallback, on every map change;
        // distinctUntilChanged drops an emission equal to the previous one.
        return session.allocations.asObservable()
            .map { experimentForName ->
                experimentForName[experiment.value] ?: controlAllocationFor(experiment)
            }
            .distinctUntilChanged()
    }

    private var disposable: Disposable? = null

    override fun fetchAllocations() {
        // Cancel any in-flight requests
        disposable?.dispose()

        // With distinctUntilChanged before switchMap, only a different token starts a request, and
        // it cancels the one pending for the old token.
        disposable = session.authToken
            .asObservable()
            .unwrapSome()
            .distinctUntilChanged()
            .switchMap { authToken ->
                ixbeLia.getAllocations(authToken, ExperimentNames.ALL)
            }
            .subscribe { allocations ->
                if (allocations.isNotEmpty() &&
                    allocations.any { allocation -> allocation.method == Method.REQUEST_FAILURE } &&
                    session.allocations.isSet()
                ) {
                    // Only reached for a non-empty response containing a failure while
                    // session.allocations.isSet() is true; the stored map stays unchanged.
                    Timber.d("Could not update experiment allocations due to request failure: $allocations")
                } else {
                    // associateBy keeps the last allocation for a duplicate name, and names
                    // missing from the response are dropped; an empty response stores an empty
                    // map.
                    session.allocations.set(allocations.associateBy { it.experiment.name })
                    Timber.d("Updated experiment allocations: $allocations")
                }
            }
    }

    override fun variation(experiment: ExperimentNames): Variation {
        // Returns CONTROL when no entry is stored for the value string.
        return session.allocations.get()[experiment.value]?.variation ?: Variation.CONTROL
    }

    /**
     * This fallback marks method REQUEST_FAILURE and status NOT_STARTED, so callers can tell it
     * apart from the UNASSIGNED placeholder that allocation returns.
     */
    private fun controlAllocationFor(experiment: ExperimentNames): Allocation {
        return Allocation(
            userId = -1,
            experiment = Experiment(-1, experiment.value, status = Status.NOT_STARTED),
            variation = Variation.CONTROL,
            method = Method.REQUEST_FAILURE
        )
    }
}
