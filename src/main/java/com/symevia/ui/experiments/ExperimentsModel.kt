/*
 * Drives the experiments screen as a model that turns intents into events and reduces those events
 * into an ExperimentsViewModel. A FetchExperiments intent starts a stream that pairs the
 * experiment list from ixbeLia with the session's allocations. It emits InProgress first, then a
 * Success holding row view models or an Error. ChangeAllocation intents are handled separately as
 * side effects: each one is sent as an override together with the first available auth token. On
 * an HTTP success, allocations are refetched through experimentsManager.
 */
package com.symevia.ui.experiments

import cc.femto.kommon.extensions.isSuccess
import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event

import com.symevia.data.experiments.ExperimentNames
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.session.AppSessionInterface
import app.ixbelia.IxbeLiaClient
import com.symevia.ixbelia.model.Allocation
import com.symevia.ixbelia.model.ExperimentWithVariations
import com.symevia.ixbelia.model.ExperimentsWithVariationsEvent
import com.symevia.ixbelia.model.Method
import com.symevia.ixbelia.model.Variation
import com.symevia.ui.experiments.adapter.ExperimentRowViewModel
import com.symevia.util.filterSome
import com.symevia.util.extensions.retryAfterServerError

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import timber.log.Timber

class ExperimentsModel @Inject constructor(
        private val session: AppSessionInterface,
        private val ixbeLia: IxbeLiaClient,
        private val experimentsManager: ExperimentsManagerInterface
) : BaseModel<ExperimentsIntent, ExperimentsViewModel>() {

    /**
     * Only the first token that passes filterSome is kept. Because withLatestFrom drops items
     * until this emits, ChangeAllocation intents sent before a token exists are ignored.
     */
    private val authToken = session.authToken.asObservable()
            .filterSome()
            .take(1)

    override fun attach(intents: Observable<ExperimentsIntent>) {
        // The base attach runs first so the logging subscriptions below join its disposables.
        super.attach(intents)

        disposables += intents.subscribe { Timber.v("intent: $it") }
        disposables += events().subscribe { Timber.v("state mutation: $it") }
    }

    /**
     * The screen starts in the loading state, even before any FetchExperiments intent arrives.
     */
    override fun initialViewModel() = ExperimentsViewModel(isLoading = true)

    override fun eventsFrom(intents: Observable<ExperimentsIntent>): Observable<out Event> {
        return intents
                .ofType<ExperimentsIntent.FetchExperiments>()
                .switchMap {
                    // combineLatest waits until both sources have emitted once. After that, any
                    // new allocations value rebuilds the rows from the last experiments event, so
                    // no new request is needed.
                    Observables.combineLatest(
                            ixbeLia.getExperimentsWithVariations(ExperimentNames.ALL),
                            session.allocations.asObservable()) { experimentsEvent, allocations ->
                        experimentsEvent to allocations
                    }
                            .map { (experimentsEvent, allocations) ->
                                when (experimentsEvent) {
                                    is ExperimentsWithVariationsEvent.Success ->
                                        ExperimentsEvent.Success(createRowViewModelFrom(
                                                // Highest id first.
                                                experimentsEvent.experiments.sortedByDescending {
                                                    it.id
                                                },
                                                allocations))
                                    is ExperimentsWithVariationsEvent.Error ->
                                        ExperimentsEvent.Error(experimentsEvent.error)
                                }
                            }
                            .startWith(ExperimentsEvent.InProgress)
                }
    }

    /**
     * Events that are not ExperimentsEvent leave the model unchanged.
     */
    override fun reduce(model: ExperimentsViewModel, event: Event): ExperimentsViewModel {
        return when (event) {
            is ExperimentsEvent -> when (event) {
                // Only isLoading changes here, so a refetch keeps the old rows and any error flag
                // until Success or Error replaces them.
                ExperimentsEvent.InProgress -> model.copy(isLoading = true)
                is ExperimentsEvent.Success -> model.copy(
                        experiments = event.experiments,
                        isLoading = false,
                        isError = false)
                is ExperimentsEvent.Error -> model.copy(
                        isLoading = false,
                        isError = true)
            }
            else -> model
        }
    }

    /**
     * flatMap lets overlapping allocation changes run concurrently rather than cancelling each
     * other, unlike the switchMap used for fetching.
     */
    override fun sideEffectsFrom(intents: Observable<ExperimentsIntent>) =
            CompositeDisposable(
                    intents
                            .ofType<ExperimentsIntent.ChangeAllocation>()
                            .withLatestFrom(authToken, BiFunction<ExperimentsIntent.ChangeAllocation, String,
                                    Pair<ExperimentsIntent.ChangeAllocation, String>> { intent, token ->
                                intent to token
                            })
                            .flatMap { (intent, token) ->
                                ixbeLia.changeAllocation(token, intent.experimentId,
                                        intent.variationId, Method.OVERRIDE)
                            }
                            .retryAfterServerError()
                            .doOnNext { result ->
                                if (result.isSuccess()) {
                                    // A refetch needs both checks to pass: result.isSuccess() and
                                    // an HTTP response marked successful.
                                    result.response()?.apply {
                                        if (isSuccessful) {
                                            // The allocation body is only logged. The screen
                                            // updates through the refetch below, not from this
                                            // value.
                                            val allocation = result.response()?.body()?.allocation
                                            Timber.i("changed allocation: $allocation")
                                            // Refetch so the changed allocation is picked up
                                            experimentsManager.fetchAllocations()
                                        }
                                    }
                                }
                            }
                            .subscribe()
            )

    // region events
    private sealed class ExperimentsEvent : Event {
        // Sent once per fetch, before that fetch's result.
        object InProgress : ExperimentsEvent()
        data class Success(val experiments: List<ExperimentRowViewModel>) : ExperimentsEvent()
        // The message may be null, and reduce ignores it.
        data class Error(val error: String?) : ExperimentsEvent()
    }
    // endregion

    //region privateMethods
    private fun createRowViewModelFrom(experiments: List<ExperimentWithVariations>,
                                       allocations: Map<String, Allocation>):
            List<ExperimentRowViewModel> {
        // Allocations are looked up by experiment name, not id. For example, an experiment whose
        // name has no entry in the map, or whose allocation has no variation, is shown with
        // Variation.CONTROL's name selected.
        return experiments.map { experimentWithVariations ->
            val selectedVariation = allocations[experimentWithVariations.name]?.variation?.name
                    ?: Variation.CONTROL.name
            ExperimentRowViewModel(
                    experimentWithVariations.id,
                    experimentWithVariations.name,
                    experimentWithVariations.description,
                    experimentWithVariations.status,
                    experimentWithVariations.iteration,
                    experimentWithVariations.variations,
                    selectedVariation)
        }
    }

    //endregion
}
