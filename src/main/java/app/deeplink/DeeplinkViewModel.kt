package app.deeplink

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.EventTracker
import app.analytics.ContactEvent
import com.symevia.data.api.UserApiInterface
import com.symevia.data.model.Deeplink
import com.symevia.data.model.DeeplinkParam
import com.symevia.data.model.DeeplinkPath
import com.symevia.data.model.User
import com.symevia.data.session.AppSessionInterface
import com.iterable.iterableapi.IterableApi

/**
 * Chooses the start screen from a deeplink and, when the link carries a login token, signs that
 * user in before reporting DEEPLINK.
 */
class DeeplinkViewModel(
    private val userApi: UserApiInterface,
    private val session: AppSessionInterface,
    private val analyticsV3: EventTracker
) : ViewModel() {
    val loginState: MutableLiveData<StartScreen> = MutableLiveData(StartScreen.NONE)
    val errorMessage: MutableLiveData<String?> = MutableLiveData(null)
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * The Deeplink that was navigated to start this flow, if applicable. Users should check
     * this after a [StartScreen.DEEPLINK] event is fired to know how to handle the deeplink.
     */
    var pendingDeeplink: Deeplink? = null
        private set

    /**
     * Makes a login API call with the tokens and emits the logged in user, or an error if the
     * call failed or returned no user.
     */
    private fun loginWithTokens(loginToken: String, authToken: String?): Observable<User> =
        userApi.loginWithToken(loginToken, authToken)
            .flatMap { result ->
                val user = result.response()?.body()
                // A call flagged as an error and a successful call with no body both end as an
                // error.
                if (result.isError || user == null) {
                    Observable.error<User>(
                        result.error()
                            ?: Exception("Something went wrong.")
                    )
                } else Observable.just(user)
            }

    /**
     * With no deeplink, the current session alone decides between MAIN and LANDING.
     */
    fun handleDeeplink(deeplink: Deeplink?) {
        if (deeplink == null) {
            if (session.isSignedIn()) {
                loginState.postValue(StartScreen.MAIN)
            } else {
                loginState.postValue(StartScreen.LANDING)
            }
            return
        }

        val loginToken = deeplink.params[DeeplinkParam.LOGIN_TOKEN.key]
        if (deeplink.host == "links.homefinder.example") {
            // Links on this host are handed to the Iterable SDK.
            IterableApi.getInstance().handleAppLink(deeplink.raw)
            // The host and quiz checks run before the token check, so these links never trigger a
            // login, even with a token.
            return
        } else if (deeplink.path == DeeplinkPath.QUIZ.value) {
            // Send them to the quiz.
            loginState.postValue(StartScreen.QUIZ)
            return
        } else if (loginToken == null) {
            // If there's no login token, we can't do anything with this deeplink.
            loginState.postValue(StartScreen.LANDING)
            return
        }

        // The auth token is optional and may be passed as null.
        val authToken = deeplink.params[DeeplinkParam.AUTH_TOKEN.key]
        disposables.add(
            Observables.zip(
                loginWithTokens(loginToken, authToken).ofType(User::class.java),
                session.user.take(1)
            ) { t1, t2 ->
                Pair(t1, t2)
            }
                .flatMapCompletable { (loginUser, sessionUser) ->
                    // Sign in the logged in user unless they're already the session user
                    if (sessionUser.id != loginUser.id) {
                        // Login analytics fire only when a different user is signed in.
                        analyticsV3.trackLogin(false, true)
                        analyticsV3.logAnalyticsEvent(ContactEvent.MAGIC_LOGIN_COMPLETE)
                        session.signIn(loginUser)
                    } else {
                        // The same user is already signed in, so the flow completes and still
                        // reaches DEEPLINK.
                        Completable.complete()
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // Set before the state change so observers reacting to DEEPLINK can read it.
                    pendingDeeplink = deeplink
                    loginState.setValue(StartScreen.DEEPLINK)
                }
                .doOnError { error ->
                    Timber.d(
                        "error during deeplink login flow: ${error.message}"
                    )
                    // Falls back to the same generic text when the error has no message.
                    errorMessage.value = error.message ?: "Something went wrong."
                    analyticsV3.trackLogin(false, false)
                    // Signal that we're done with the verification process even if it failed
                    loginState.setValue(StartScreen.NONE)
                }
                .subscribe({}, {})
        )
    }

    /**
     * An intent without data becomes a null deeplink, giving MAIN or LANDING.
     */
    fun handleIntent(intent: Intent) {
        val deeplink = intent.data?.let { data ->
            Deeplink.valueOf(data)
        }
        handleDeeplink(deeplink)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
