/*
 * Drives an email-preferences screen in an MVI style. eventsFrom turns the session's stored
 * preferences and the user's toggle clicks into events, and reduce folds each event into a new
 * immutable view model. sideEffectsFrom saves that model when the user goes back. The screen
 * starts in a loading state until the first session user arrives. On back, the latest view model
 * is merged into the session's preferences and sent to the user API, and only a successful
 * response updates the session, shows a confirmation and closes the screen.
 */
package com.symevia.ui.profile.email

import cc.femto.kommon.extensions.string
import cc.femto.kommon.mvi.Event
import com.symevia.R
import com.symevia.data.api.UserApiInterface
import com.symevia.data.api.UserPreferencesEvent
import com.symevia.data.model.User
import com.symevia.data.session.AppSessionInterface
import com.symevia.navigation.NavigatorModel
import com.symevia.util.SnackBus
import app.analytics.ScreenSource
import com.symevia.util.filterSome
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import javax.inject.Inject

class EmailPreferencesModel @Inject constructor(
  private val session: AppSessionInterface,
  private val snackBus: SnackBus,
  private val userApi: UserApiInterface
) : NavigatorModel<EmailPreferencesIntent, EmailPreferencesViewModel>() {

  override fun initialViewModel(): EmailPreferencesViewModel {
    return EmailPreferencesViewModel(isLoading = true)
  }

  override fun eventsFrom(intents: Observable<EmailPreferencesIntent>): Observable<out Event> {
    // take(1) seeds the form from the first emitted user only, so later session updates cannot
    // overwrite toggles the user has already changed.
    val initEvent = session.user
        .map(User::preferences)
        .take(1)
        .map { UserPreferencesEvent.Success(it) }

    val topMatchesEvents = intents.ofType<EmailPreferencesIntent.TopMatchesClicks>()
        .map { TopMatchesEvent(it.selected) }

    val updatesEvents = intents.ofType<EmailPreferencesIntent.UpdatesClicks>()
        .map { UpdatesEvent(it.selected) }

    val marketingEvents = intents.ofType<EmailPreferencesIntent.MarketingClicks>()
        .map { MarketingEvent(it.selected) }

    val engagementEvents = intents.ofType<EmailPreferencesIntent.EngagementClicks>()
        .map { EngagementEvent(it.selected) }

    val unsubscribeAllEvents = intents.ofType<EmailPreferencesIntent.UnsubscribeClicks>()
        .map { UnsubscribeEvent(it.selected) }

    return Observable.mergeArray(
        initEvent,
        topMatchesEvents,
        updatesEvents,
        marketingEvents,
        engagementEvents,
        unsubscribeAllEvents
    )
  }

  override fun reduce(
    model: EmailPreferencesViewModel,
    event: Event
  ): EmailPreferencesViewModel = when (event) {
    is InitEvent -> {
      // Only the screen source changes here; all toggle and loading flags keep their current
      // values.
      model.copy(
          source = event.source
      )
    }
    is TopMatchesEvent -> {
      model.copy(
          emailRecommendedMatches = event.selected
      )
    }
    is UpdatesEvent -> {
      model.copy(
          emailUpdates = event.selected
      )
    }
    is MarketingEvent -> {
      model.copy(
          emailMarketing = event.selected
      )
    }
    is EngagementEvent -> {
      model.copy(
          emailEngagement = event.selected
      )
    }
    is UnsubscribeEvent -> {
      // Clear out individual selections when unsub is selected
      if (event.selected) {
        // Selecting unsubscribe clears every category. For example, with updates and marketing on,
        // the model ends with all four flags false and unsubscribeFromAll true.
        model.copy(
            emailRecommendedMatches = false,
            emailUpdates = false,
            emailMarketing = false,
            emailEngagement = false,
            unsubscribeFromAll = event.selected
        )
      } else {
        // Deselecting unsubscribe does not restore the categories cleared earlier; they stay false
        // until toggled again.
        model.copy(
            unsubscribeFromAll = event.selected /* false */
        )
      }
    }
    is UserPreferencesEvent -> when (event) {
      is UserPreferencesEvent.InProgress -> {
        model.copy(
            isLoading = true
        )
      }
      is UserPreferencesEvent.Success -> {
        val userPreferences = event.userPreferences
        // A missing emailConsent counts as consent. Null or true gives unsubscribeFromAll false,
        // and an explicit false gives true.
        val emailConsent = userPreferences.emailConsent ?: true

        model.copy(
            isLoading = false,
            emailRecommendedMatches = userPreferences.emailRecommendedMatches,
            emailUpdates = userPreferences.emailUpdates,
            emailMarketing = userPreferences.emailMarketing,
            emailEngagement = userPreferences.emailEngagement,
            unsubscribeFromAll = !emailConsent
        )
      }
      is UserPreferencesEvent.Error -> {
        // Toggle values are left untouched, so a failed save keeps the user's edits on screen.
        model.copy(
            isLoading = false,
            isError = true
        )
      }
    }
    else -> model
  }

  override fun sideEffectsFrom(intents: Observable<EmailPreferencesIntent>): CompositeDisposable =
      CompositeDisposable(
          intents.ofType<EmailPreferencesIntent.GoBack>()
              .flatMap {
                // take(1) reads the current state once per back press, so the request carries
                // exactly what the user sees at that moment.
                viewModel()
                    .take(1)
                    .flatMap { model ->
                      val prefs = session.userPreferences.copy(
                          emailRecommendedMatches = model.emailRecommendedMatches,
                          emailUpdates = model.emailUpdates,
                          emailMarketing = model.emailMarketing,
                          emailEngagement = model.emailEngagement,
                          emailConsent = !model.unsubscribeFromAll
                      )
                      // requireNotNull throws when the session has no last known user, id or
                      // token, and that exception ends this stream as an error instead of sending
                      // a request.
                      userApi.updatePreferences(
                          requireNotNull(session.lastKnownUser?.id),
                          requireNotNull(session.lastKnownUser?.authToken),
                          prefs
                      )
                    }
              }
              .subscribe {
                // Every result, including InProgress and Error, goes through reduce so the loading
                // and error flags follow the request.
                dispatchEvent(it)
                if (it is UserPreferencesEvent.Success) {
                  // The session copy is replaced only after the server accepts the change.
                  session.userPreferences = it.userPreferences
                  snackBus.send(R.string.profile_email_information_updated.string())
                  navigator?.finishWithResult()
                }
              })

  /**
   * Each event carries the single boolean taken from its intent, and reduce applies it to one
   * field.
   */
  data class InitEvent(val source: ScreenSource) : Event
  data class TopMatchesEvent(val selected: Boolean) : Event
  data class UpdatesEvent(val selected: Boolean) : Event
  data class MarketingEvent(val selected: Boolean) : Event
  data class EngagementEvent(val selected: Boolean) : Event
  data class UnsubscribeEvent(val selected: Boolean) : Event
}
