/*
 * Drives the nope list screen in MVI style: a FetchRalnoLin intent subscribes to the interest
 * repository, whose InterestsEvents are reduced into NopeListViewModel state, while InitEvent only
 * records the screen source. Alongside, InitEvent sends a screen analytics call, ShowListing opens
 * a listing and GoBack finishes the screen through the navigator, when one is set.
 */
package com.symevia.ui.nopelist

import app.analytics.ScreenSource
import cc.femto.kommon.mvi.Event

import com.symevia.data.model.Interest
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestsEvent
import com.symevia.navigation.NavigatorModel
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType

import javax.inject.Inject

/**
 * MVI model and controller for the nope list screen.
 *
 * @param interestRepository the source for interest data
 */
class NopeListModel @Inject constructor(
    private val interestRepository: InterestRepositoryInterface,
    private val analytics: Analytics
  ) : NavigatorModel<NopeListIntent, NopeListViewModel>() {

  /**
   * Start the model with an `InitEvent` event
   */
  data class InitEvent(val source: EventSource): Event

  override fun initialViewModel() = NopeListViewModel()

  override fun reduce(model: NopeListViewModel, event: Event) = with(model) {
    when (event) {
      is InitEvent -> copy(source = event.source)
      is InterestsEvent -> {
        when(event) {
          is InterestsEvent.InProgress -> copy(
            isLoading = true,
            isError = false
          )
          is InterestsEvent.Success -> {
            // Keeps only interests in NO_INTEREST state in repository order; for example, three
            // interests with one NO_INTEREST yield a one-id list.
            val rentalIds = event.interests
              .filter { it.state == Interest.State.NO_INTEREST }
              .map { it.rentalId }
            // Success clears isError but keeps whatever error value an earlier Error event stored.
            copy(
              isLoading = false,
              isError = false,
              rentalIds = rentalIds
            )
          }
          is InterestsEvent.Error -> copy(
            isLoading = false,
            isError = true,
            error = event.error
          )
        }
      }
      else -> this
    }
  }

  /**
   * Each FetchRalnoLin intent adds another repository subscription through flatMap; earlier ones
   * keep running and all feed the reducer.
   */
  override fun eventsFrom(intents: Observable<NopeListIntent>) = Observable.mergeArray(
    intents.ofType<NopeListIntent.FetchRalnoLin>()
      .flatMap { interestRepository.observable() },
  )

  override fun sideEffectsFrom(intents: Observable<NopeListIntent>) = CompositeDisposable(
    events()
      .ofType<InitEvent>()
      .distinctUntilChanged()
      .subscribe { analytics.screen(ScreenEvent.NOPE_LIST.value, it.source, emptyMap()) },
    intents.ofType<NopeListIntent.ShowListing>().subscribe {
      // The listing opens with the MATCHES screen source, and nothing happens when no navigator is
      // attached.
      navigator?.openListingFromSource(it.rentalId, ScreenSource.MATCHES)
    },
    intents.ofType<NopeListIntent.GoBack>().subscribe {
      navigator?.finishWithResult()
    }
  )
}
