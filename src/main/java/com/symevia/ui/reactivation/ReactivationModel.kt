/*
 * Builds the reactivation view model from events and carries out navigation and analytics for the
 * screen's intents. eventsFrom supplies the user's first name from the session, and reduce copies
 * it into the model along with the source and type from an InitEvent. sideEffectsFrom reacts to
 * the two tap intents and reports the screen view once a source is present.
 */
package com.symevia.ui.reactivation

import app.analytics.ScreenSource
import cc.femto.kommon.mvi.Event
import com.symevia.data.session.AppSessionInterface
import com.symevia.navigation.NavigatorModel
import com.symevia.ui.main.MainReactivation
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent
import com.symevia.util.filterSome
import com.gojuno.koptional.rxjava2.filterSome
import com.gojuno.koptional.toOptional
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import javax.inject.Inject

class ReactivationModel @Inject constructor(
    private val session: AppSessionInterface,
    private val analytics: Analytics
) : NavigatorModel<ReactivationIntent, ReactivationViewModel>() {

  override fun initialViewModel() = ReactivationViewModel()

  override fun eventsFrom(intents: Observable<ReactivationIntent>): Observable<out Event> {
    val user = session.legacyUser.asObservable()

    // Only the first present user is used, so later session changes don't update the name.
    val firstNameEvents = user
            .filterSome()
            .take(1)
            .map { FirstNameEvent(it.firstName) }

    return Observable.mergeArray(firstNameEvents)
  }

  override fun reduce(model: ReactivationViewModel, event: Event): ReactivationViewModel {
    // Each event returns a copy, and unrecognised events leave the model unchanged.
    return when (event) {
      is InitEvent -> model.copy(source = event.source, type = event.type)
      is FirstNameEvent -> model.copy(firstName = event.firstName)
      else -> model
    }
  }

  override fun sideEffectsFrom(intents: Observable<ReactivationIntent>): CompositeDisposable {
    val tapOnLetsGoEffect = intents
        .ofType<ReactivationIntent.TapOnLetsGo>()
        .subscribe {
          // Analytics fires even when navigator is null, and only the navigation calls are
          // skipped.
          analytics.trackButtonClick(ButtonEvent.SELECT, EventSource.REACTIVATION)
          navigator?.openPreferences(ScreenSource.REACTIVATION)
          // Runs after the screen is opened, so the next screen starts before this one finishes.
          navigator?.finishWithResult()
        }

    val addLocationEffect = intents
            .ofType<ReactivationIntent.TapOnAddLocation>()
            .subscribe {
              navigator?.openLocationPreferences(ScreenSource.REACTIVATION)
              navigator?.finishWithResult()
            }

    // Waits for the first non-null source, then tracks the screen once and completes.
    val screenEffect = viewModel()
        .map { it.source.toOptional() }
        .filterSome()
        .take(1)
        .subscribe {
          analytics.screen(ScreenEvent.REACTIVATION, it)
        }

    return CompositeDisposable(addLocationEffect, tapOnLetsGoEffect, screenEffect)
  }

  data class InitEvent(val source : EventSource, val type: MainReactivation.ReactivationType?) : Event
  private data class FirstNameEvent(val firstName: String?) : Event
}
