/*
 * Builds the experiments screen state and sends manual variation overrides. A Load action starts a
 * stream that joins the remote experiment list with the session's allocation map. That stream
 * emits Loading first, then a Success or Error event, and reduce folds each event into the view
 * model. A ChangeAllocation action is paired with the auth token and sent as an override request.
 * A successful response triggers an allocation refetch; if that refetch updates the session
 * allocations, the load stream joins them into a fresh list. bind logs every intent and event on
 * top of the base wiring.
 */
package com.symevia.ui.experiments

import com.symevia.ui.experiments.adapter.ExperimentRowViewModel
import app.extensions.retryServerErrors
import app.format.unwrapSome
import timber.log.Timber
import app.mvi.BaseMviViewModel
import app.mvi.MviEvent
import app.resources.isSuccess
import app.ixbelia.IxbeLiaClient
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import retrofit2.adapter.rxjava2.Result
import com.symevia.data.experiments.ExperimentNames
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.session.AppSessionInterface
import com.symevia.ixbelia.model.Allocation
import com.symevia.ixbelia.model.AllocationResponse
import com.symevia.ixbelia.model.ExperimentWithVariations
import com.symevia.ixbelia.model.ExperimentsWithVariationsEvent
import com.symevia.ixbelia.model.Method
import com.symevia.ixbelia.model.Variation

class ExperimentsPresenter(
  private val session: AppSessionInterface,
  private val ixbeLia: IxbeLiaClient,
  private val experimentsManager: ExperimentsManagerInterface
) : BaseMviViewModel<ExperimentAction, ExperimentsViewModel>() {

  // Auth token stream without empty values, limited by W0(1L)
  private val authToken = session.authToken.asObservable().unwrapSome().take(1L)

  /**
   * Loading starts as true, so the screen shows progress before the first Load result reaches
   * reduce.
   */
  override fun getInitialState(): ExperimentsViewModel = ExperimentsViewModel(
    isLoading = true
  )

  override fun reduce(
    model: ExperimentsViewModel,
    event: MviEvent
  ): ExperimentsViewModel = when (event) {
    is Event.Loading -> {
      // Only the loading flag changes here, so a reload keeps the previous list and error flag
      // until the result arrives.
      model.copy(
        isLoading = true
      )
    }

    is Event.Success -> {
      model.copy(
        experiments = event.experiments,
        isLoading = false,
        isError = false
      )
    }

    is Event.Error -> {
      // The last good experiment list stays in the model, and the error text carried by the event
      // is not stored.
      model.copy(
        isLoading = false,
        isError = true
      )
    }

    else -> model
  }

  /**
   * switchMap drops a load that is still running when a new Load arrives, so only the newest
   * load's events reach reduce.
   */
  override fun mapIntents(
    intents: Observable<ExperimentAction>
  ): Observable<out MviEvent> = intents
    .ofType(ExperimentAction.Load::class.java)
    .switchMap(::loadExperiments)

  /**
   * withLatestFrom drops any ChangeAllocation emitted before authToken has produced a value.
   * Because authToken takes one item, every later change reuses that first non-empty token.
   */
  override fun createIntentsDisposable(
    intents: Observable<ExperimentAction>
  ) = CompositeDisposable(
    intents
      .ofType(ExperimentAction.ChangeAllocation::class.java)
      .withLatestFrom(authToken, ::pairWithAuthToken)
      .flatMap(::updateAllocation)
      .retryServerErrors()
      .doOnNext(::handleAllocationResponse)
      .subscribe()
  )

  override fun bind(
    intents: Observable<ExperimentAction>
  ) = super.bind(intents).apply {
    // These logging subscriptions go into the container returned by super.bind, alongside the base
    // subscriptions.
    disposables += intents.subscribe { action ->
      Timber.i(null as Throwable?, "intent: $action")
    }

    disposables += events.subscribe { event ->
      Timber.i(null as Throwable?, "state mutation: $event")
    }
  }

  // Experiments without an allocation fall back to the control variation
  private fun buildExperimentItems(
    experiments: List<ExperimentWithVariations>,
    allocations: Map<String, Allocation>
  ): List<ExperimentRowViewModel> = experiments.map { experiment ->
    ExperimentRowViewModel(
      id = experiment.id,
      name = experiment.name,
      description = experiment.description,
      status = experiment.status,
      iteration = experiment.iteration,
      variations = experiment.variations,
      variation = (allocations[experiment.name]?.variation?.name
          ?: Variation.CONTROL.name)
    )
  }

  // Combines the experiment list with the current allocations
  private fun loadExperiments(load: ExperimentAction.Load)
      : Observable<Event> = Observable
    .combineLatest(
      ixbeLia.getExperimentsWithVariations(ExperimentNames.ALL),
      session.allocations.asObservable()
    ) { event, allocations ->
      event to allocations
    }
    .map(::toResultState)
    .startWith(Event.Loading)

  private fun toResultState(
    pair: Pair<ExperimentsWithVariationsEvent, Map<String, Allocation>>
  ) = when (val result = pair.first) {
    is ExperimentsWithVariationsEvent.Success -> {
      val allocations = pair.second
      // The newest ids come first; for example, ids 3, 7 and 5 become 7, 5 and 3.
      val experiments = result.experiments.sortedByDescending { it.id }
      Event.Success(buildExperimentItems(experiments, allocations))
    }
    is ExperimentsWithVariationsEvent.Error -> {
      Event.Error(result.error)
    }
  }

  private fun pairWithAuthToken(
    changeAllocation: ExperimentAction.ChangeAllocation,
    authToken: String
  ): Pair<ExperimentAction.ChangeAllocation, String> = changeAllocation to authToken

  /**
   * The Retrofit Result wrapper delivers HTTP and network failures as values instead of stream
   * errors. The overridden stream therefore keeps handling later changes.
   */
  private fun updateAllocation(
    changeAllocationWithAuthToken: Pair<ExperimentAction.ChangeAllocation, String>
  ): Observable<Result<AllocationResponse>> {
    val changeAllocation = changeAllocationWithAuthToken.first
    val authToken = changeAllocationWithAuthToken.second
    return ixbeLia.changeAllocation(
      authToken = authToken,
      experimentId = changeAllocation.experimentId,
      variationId = changeAllocation.variationId,
      method = Method.OVERRIDE
    )
  }

  private fun handleAllocationResponse(
    result: Result<AllocationResponse>
  ) {
    if (result.isSuccess) {
      // Allocations are refetched only when the call succeeded and response()?.isSuccessful() is true. A null body
      // skips the refresh, so the list keeps showing the old selection.
      if (result.response()?.isSuccessful() == true) {
        // The allocation is used only for the log line. The refetch below runs whether or not a
        // body is present.
        val allocation = result.response()?.body()?.allocation
        Timber.w(null as Throwable?, "changed allocation: $allocation")
        experimentsManager.fetchAllocations()
      }
    }
  }

  /**
   * reduce handles only these three cases; any other MviEvent leaves the model unchanged.
   */
  private sealed class Event : MviEvent {

    object Loading : Event()

    data class Success(val experiments: List<ExperimentRowViewModel>) : Event()

    data class Error(val error: String?) : Event()
  }
}
