/*
 * Turns clicks on an email-preferences screen into events that reduce folds into an
 * EmailPreferencesViewModel, and saves the result through the user API. mapIntents seeds the model
 * once from the session user's stored preferences and maps each toggle click to its own event.
 * createIntentsDisposable handles closing and saving: a save snapshots the current state, pairs it
 * with the latest session user and sends the update. On the main thread the result is dispatched,
 * and on success the new preferences are stored in the session and the screen closes.
 */
package com.symevia.ui.profile.email

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import com.symevia.data.api.UserApiInterface
import com.symevia.data.api.UserPreferencesEvent
import com.symevia.data.model.User
import com.symevia.data.model.UserPrefs
import com.symevia.data.session.AppSessionInterface
import app.format.ErrorEvents
import io.reactivex.rxkotlin.withLatestFrom
import app.mvi.MviEvent
import app.navigation.NavigatorModel
import app.analytics.ScreenSource

class EmailPreferencesPresenter(
    private val session: AppSessionInterface,
    private val snackBus: ErrorEvents,
    private val userApi: UserApiInterface
) : NavigatorModel<EmailPreferencesAction, EmailPreferencesViewModel>() {

    companion object {
        private val toEngagementEvent = { result: EmailPreferencesAction.EngagementClicks ->
            EngagementEvent(result.selected)
        }
        private val toUnsubscribeEvent = { result: EmailPreferencesAction.UnsubscribeClicks ->
            val unsubscribeStatus = result.selected
            if (unsubscribeStatus) {
                EngagementEvent(false)
                TopMatchesEvent(false)
                UpdatesEvent(false)
                MarketingEvent(false)
            }
            UnsubscribeEvent(unsubscribeStatus)
        }
        /**
         * Because && binds tighter than ||, top-matches, engagement and marketing clicks match
         * whatever their value, while an updates click matches only when it turns updates on.
         */
        private val isEmailChangeIntent = { intent: EmailPreferencesAction ->
            intent is EmailPreferencesAction.TopMatchesClicks || intent is EmailPreferencesAction.EngagementClicks ||
                intent is EmailPreferencesAction.MarketingClicks || intent is EmailPreferencesAction.UpdatesClicks && intent.selected
        }
        /**
         * Ignores the action it receives, so every matching click yields UnsubscribeEvent(false).
         */
        private val initialUnsubscribe = { result: EmailPreferencesAction ->
            UnsubscribeEvent(false)
        }
        private val toSuccessEvent = { preferences: UserPrefs ->
            UserPreferencesEvent.Success(preferences)
        }
        private val toTopMatchesEvent = { result: EmailPreferencesAction.TopMatchesClicks ->
            TopMatchesEvent(result.selected)
        }
        private val toUpdatesEvent = { result: EmailPreferencesAction.UpdatesClicks ->
            UpdatesEvent(result.selected)
        }
        private val toMarketingEvent = { result: EmailPreferencesAction.MarketingClicks ->
            MarketingEvent(result.selected)
        }
        private val extractPreferences = { user: User ->
            user.preferences
        }
    }

    /**
     * The model stays in the loading state until the one-off seed from the session user arrives as
     * a Success event.
     */
    override fun getInitialState(): EmailPreferencesViewModel =
        EmailPreferencesViewModel(isLoading = true)

    /**
     * Each event returns a copy with only its own fields changed, and unhandled events leave the
     * model as it is. On Success a null emailConsent counts as consent: !(null ?: true) gives
     * unsubscribeFromAll false, while consent false gives true.
     */
    override fun reduce(model: EmailPreferencesViewModel, event: MviEvent): EmailPreferencesViewModel =
        when (event) {
            is InitEvent -> model.copy(source = event.source)
            is TopMatchesEvent -> model.copy(emailRecommendedMatches = event.selected)
            is UpdatesEvent -> model.copy(emailUpdates = event.selected)
            is MarketingEvent -> model.copy(emailMarketing = event.selected)
            is EngagementEvent -> model.copy(emailEngagement = event.selected)
            is UnsubscribeEvent -> {
                val unsubscribeStatus = event.selected
                // Selecting unsubscribe-all forces every category off; clearing it leaves the four
                // categories with whatever values they had.
                if (unsubscribeStatus) {
                    model.copy(
                        emailRecommendedMatches = false,
                        emailUpdates = false,
                        emailMarketing = false,
                        emailEngagement = false,
                        unsubscribeFromAll = true
                    )
                } else {
                    model.copy(unsubscribeFromAll = false)
                }
            }
            is UserPreferencesEvent -> when (event) {
                is UserPreferencesEvent.InProgress -> model.copy(isLoading = true)
                is UserPreferencesEvent.Success -> model.copy(
                    isLoading = false,
                    emailRecommendedMatches = event.userPreferences.emailRecommendedMatches,
                    emailUpdates = event.userPreferences.emailUpdates,
                    emailMarketing = event.userPreferences.emailMarketing,
                    emailEngagement = event.userPreferences.emailEngagement,
                    unsubscribeFromAll = !(event.userPreferences.emailConsent ?: true)
                )
                is UserPreferencesEvent.Error -> model.copy(
                    isLoading = false,
                    isError = true
                )
            }
            else -> model
        }

    override fun mapIntents(intents: Observable<EmailPreferencesAction>): Observable<out MviEvent> {
        // take(1) seeds only from the first user emission, so later session updates do not
        // overwrite toggles already changed on screen.
        val userPreferences = session.user
            .map(extractPreferences)
            .take(1)
        val initEvent = userPreferences
            .map(toSuccessEvent)
        val topMatchesEvents = intents
            .ofType(EmailPreferencesAction.TopMatchesClicks::class.java)
            .map(toTopMatchesEvent)
        val updatesEvents = intents
            .ofType(EmailPreferencesAction.UpdatesClicks::class.java)
            .map(toUpdatesEvent)
        val marketingEvents = intents
            .ofType(EmailPreferencesAction.MarketingClicks::class.java)
            .map(toMarketingEvent)
        val engagementEvents = intents
            .ofType(EmailPreferencesAction.EngagementClicks::class.java)
            .map(toEngagementEvent)
        val unsubscribeEvents = intents
            .ofType(EmailPreferencesAction.UnsubscribeClicks::class.java)
            .map(toUnsubscribeEvent)
        val emailChangeIntent = intents.filter(isEmailChangeIntent)
        // Changing a preference (or turning updates on) clears the unsubscribe flag
        val initUnsubscribe = emailChangeIntent
            .map(initialUnsubscribe)
        // All streams share the same intents, so one click can yield several events:
        // UpdatesClicks(true) produces UpdatesEvent(true) and UnsubscribeEvent(false), while
        // UpdatesClicks(false) produces only UpdatesEvent(false).
        return Observable.mergeArray(
            initEvent,
            topMatchesEvents,
            updatesEvents,
            marketingEvents,
            engagementEvents,
            unsubscribeEvents,
            initUnsubscribe
        )
    }

    override fun createIntentsDisposable(intents: Observable<EmailPreferencesAction>): CompositeDisposable {
        val dismissDisposable = intents
            .ofType(EmailPreferencesAction.NavigationClick::class.java)
            .subscribe { closeOnDismiss() }
        val saveIntents = intents
            .ofType(EmailPreferencesAction.SaveClick::class.java)
        // getStates().take(1) snapshots the model at the moment of the click, so the save sends
        // the toggles currently shown.
        val preferencesState = saveIntents
            .flatMap(::loadUserOnce)
        // withLatestFrom emits only once session.user has produced a value, so a save before that
        // is dropped; observeOn brings the result to the main thread before dispatch and
        // navigation.
        val preferenceDisposable = preferencesState.withLatestFrom(session.user)
            .flatMap(::updatePreferences)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onPreferencesEvent)
        return CompositeDisposable(dismissDisposable, preferenceDisposable)
    }

    private fun closeOnDismiss() {
        getNavigator()?.finishWithResult()
    }

    private fun loadUserOnce(
        clickEvent: EmailPreferencesAction.SaveClick
    ): Observable<EmailPreferencesViewModel> = getStates().take(1)

    /**
     * Copies the session's stored preferences and overwrites consent and the four categories, so
     * other UserPrefs fields go out unchanged; consent is the inverse of unsubscribeFromAll.
     */
    private fun updatePreferences(
        prefsAndUser: Pair<EmailPreferencesViewModel, User?>
    ): Observable<UserPreferencesEvent> {
        val (prefs, user) = prefsAndUser
        // Expects a non-null user and auth token; a null one throws from !! or requireNotNull
        // inside the stream.
        val userId = user!!.id
        val authToken = user.authToken
        val preferences = session.userPreferences
            .copy(
                emailConsent = !prefs.unsubscribeFromAll,
                emailRecommendedMatches = prefs.emailRecommendedMatches,
                emailUpdates = prefs.emailUpdates,
                emailMarketing = prefs.emailMarketing,
                emailEngagement = prefs.emailEngagement
            )
        return userApi.updatePreferences(userId, requireNotNull(authToken), preferences)
    }

    /**
     * Every result, including InProgress and Error, goes through dispatch so reduce updates the
     * loading and error flags; only Success also persists and closes.
     */
    private fun onPreferencesEvent(event: UserPreferencesEvent) {
        dispatch(event)
        if (event is UserPreferencesEvent.Success) {
            session.userPreferences = event.userPreferences
            snackBus.post("Email information updated!")
            getNavigator()?.finishWithResult()
        }
    }

    /**
     * Each flag event carries the toggle's new value, which reduce copies into the matching model
     * field.
     */
    data class TopMatchesEvent(val selected: Boolean) : MviEvent
    data class UpdatesEvent(val selected: Boolean) : MviEvent
    data class MarketingEvent(val selected: Boolean) : MviEvent
    data class EngagementEvent(val selected: Boolean) : MviEvent
    data class UnsubscribeEvent(val selected: Boolean) : MviEvent
    data class InitEvent(val source: ScreenSource) : MviEvent
}
