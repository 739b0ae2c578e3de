/*
 * Saves the user's preferences once the quiz bus emits its first Location step, by reading the
 * current session user and calling the user API. reduce sets loading on InProgress and clears it
 * on Success or Error; any other event leaves the state unchanged. When the save stream completes
 * or fails, the screen is closed through the navigator, if one was set, and a saved message is
 * posted.
 */
package app.preferences

import app.format.ErrorEvents
import app.mvi.BaseMviViewModel
import app.mvi.LoginStateMarker
import app.mvi.MviEvent
import app.navigation.Navigator
import app.resources.getString
import com.symevia.R
import com.symevia.data.api.UserApiInterface
import com.symevia.data.api.UserPreferencesEvent
import com.symevia.data.model.User
import com.symevia.data.session.AppSessionInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import quiz.QuizStep
import quiz.QuizBus

class UserPreferencesViewModel(
    private val session: AppSessionInterface,
    private val quizBus: QuizBus,
    private val userApi: UserApiInterface,
    private val snackBus: ErrorEvents
) : BaseMviViewModel<LoginStateMarker, AddLocationViewModel>() {

    private fun isLocationEvent(event: QuizStep) =
        event == QuizStep.Location

    /**
     * take(1) reads only the current user, so this chain completes instead of following later
     * session updates.
     */
    private fun fetchUser(): Observable<User> = session.user.take(1)

    private fun savePreferences(user: User) = userApi.updatePreferences(user.id, user.authToken, user.preferences)

    private var navigator: Navigator? = null

    override fun getInitialState() = AddLocationViewModel(false)

    fun setNavigator(navigator: Navigator?) {
        this.navigator = navigator
    }

    private fun dismissAndNotify() {
        navigator?.finishWithResult()
        snackBus.post(getString(R.string.preferences_saved))
    }

    override fun reduce(model: AddLocationViewModel, event: MviEvent): AddLocationViewModel {
        return when (event) {
            is UserPreferencesEvent.InProgress -> model.copy(isLoading = true)
            is UserPreferencesEvent.Success -> model.copy(isLoading = false)
            is UserPreferencesEvent.Error -> model.copy(isLoading = false)
            else -> model
        }
    }

    override fun mapIntents(intents: Observable<LoginStateMarker>): Observable<out MviEvent> {
        // The intents argument is not used; take(1) handles only the first Location step, which
        // lets the stream terminate.
        return Observable.mergeArray(
            quizBus.results
                .filter(::isLocationEvent)
                .take(1)
                .flatMap { fetchUser() }
                .flatMap(::savePreferences)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate {
                    // Runs on the main thread after completion or error, because observeOn comes
                    // before it.
                    dismissAndNotify()
                }
        )
    }
}
