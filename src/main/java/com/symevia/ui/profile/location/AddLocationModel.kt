/*
 * Saves the signed-in user's preferences once the quiz reaches its location step, then closes the
 * screen with a result and shows a confirmation. eventsFrom ignores the view's intents and drives
 * everything from the quiz bus. The update's progress events feed reduce, which only toggles the
 * loading flag. inject must supply the navigator before that step arrives.
 */
package com.symevia.ui.profile.location

import cc.femto.kommon.extensions.string
import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event
import cc.femto.kommon.mvi.Intent
import com.symevia.R
import com.symevia.data.api.UserApiInterface
import com.symevia.data.api.UserPreferencesEvent
import com.symevia.data.session.AppSessionInterface
import app.navigation.Navigator
import com.symevia.ui.quiz.QuizBus
import com.symevia.ui.quiz.QuizStep
import com.symevia.util.SnackBus
import com.symevia.util.filterSome
import io.reactivex.Observable
import javax.inject.Inject

class AddLocationModel @Inject constructor(
    private val session: AppSessionInterface,
    private val quizBus: QuizBus,
    private val userApi: UserApiInterface,
    private val snackBus: SnackBus
) : BaseModel<Intent, AddLocationViewModel>() {

    /**
     * Stays null until inject is called, and the close call below is then skipped.
     */
    private var navigator: Navigator? = null

    fun inject(navigator: Navigator) {
        this.navigator = navigator
    }

    override fun initialViewModel() = AddLocationViewModel()

    override fun eventsFrom(intents: Observable<Intent>): Observable<out Event> {
        // Once the location quiz step is reached, save the current user's preferences and close the screen
        val onLocationEvents = quizBus.asObservable()
            .filter { it == QuizStep.Location }
            .take(1)
            .flatMap {
                // take(1) uses only the current user, so later session emissions do not repeat the
                // update.
                session.user
                    .take(1)
            }
            .flatMap { user ->
                userApi.updatePreferences(
                    user.id, user.authToken, user.preferences
                )
            }
            .doOnComplete {
                // Runs once the update stream completes, which the take(1) calls allow; it does
                // not run if that stream errors.
                navigator?.finishWithResult()
                snackBus.send(string(R.string.profile_location_preferences_updated))
            }


        return Observable.mergeArray(
            onLocationEvents
        )
    }

    override fun reduce(model: AddLocationViewModel, event: Event): AddLocationViewModel {
        var reduced = model
        // Events other than the three preference-update types leave the model unchanged.
        when (event) {
            is UserPreferencesEvent.InProgress -> {
                reduced = model.copy(isLoading = true)
            }
            is UserPreferencesEvent.Success -> {
                reduced = model.copy(isLoading = false)
            }
            is UserPreferencesEvent.Error -> {
                reduced = model.copy(isLoading = false)
            }
        }
        return reduced
    }
}
