/*
 * Drives the sign-up step of the quiz for two routes: a form-based sign-up and a Google ID-token
 * login or sign-up. Form input is stored in signupData and validated to enable submit. Submitting
 * registers the user unless they already hold an auth token; a Google login instead patches the
 * server user with the local profile. Both routes then save preferences and commute settings
 * through the APIs, and sign the user into the session only when both saves succeed. Analytics
 * records start, back, failure and success, and a successful run ends by posting QuizStep.Signup
 * on the quiz bus.
 */
package com.symevia.ui.quiz.signup

import analytics.AuthFlow
import analytics.ButtonLabel
import analytics.EventTracker
import analytics.InteractionAction
import analytics.InteractionElement
import android.util.Base64
import com.symevia.R
import com.symevia.data.api.CommuteApiInterface
import com.symevia.data.api.CommuteResponse
import com.symevia.data.api.PatchUserRequest
import com.symevia.data.api.UserApiInterface
import com.symevia.data.api.UserEvent
import com.symevia.data.api.UserPreferencesEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.User
import com.symevia.data.session.AppSessionInterface
import app.analytics.ContactEvent
import app.analytics.UiAction
import app.format.matchesEmail
import com.symevia.util.toOptional as toOption
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import com.google.gson.Gson
import timber.log.Timber
import app.presenter.Presenter
import quiz.QuizBus
import quiz.QuizStep
import retrofit2.adapter.rxjava2.Result
import app.resources.getString
import cc.femto.kommon.extensions.isSuccess

/**
 * Subscriptions go into the inherited disposables, and view calls are null-safe, so results that
 * arrive after the view detaches only skip UI updates.
 */
class SignupPresenter(
        private val userApi: UserApiInterface,
        private val commuteApi: CommuteApiInterface,
        private val session: AppSessionInterface,
        private val quizBus: QuizBus,
        private val analyticsV3: EventTracker
) : Presenter<SignupView>() {

    /**
     * Takes one snapshot of the session user; each subscriber gets the user current at
     * subscription time, not later changes.
     */
    private val currentUser: Observable<User> = session.user
            .take(1)
    
    // Whether sign-up went through Google login, reported to analytics
    private var googleLoginStarted = false

    // Last signup form data
    private lateinit var signupData: SignupData

    /**
     * Shows a generic error, logs the current user, and records a failed sign-up with the server's
     * error code in the form metadata.
     */
    private fun handlePreferencesError(commutePrefsError: UserPreferencesEvent.Error) {
        view?.showError(getString(R.string.error_while_updating))
        disposables += currentUser.take(1).subscribe(
                { user -> Timber.e("error while signing up: $user") },
                { Timber.e(it, "error while signing up") })
        analyticsV3.trackSignUp(
                isSignUpWithGoogle = googleLoginStarted,
                isSuccess = false)
        analyticsV3.trackRegistrationForm(
                eventSection = AuthFlow.REGISTRATION,
                action = InteractionAction.SUBMIT,
                entityObject = InteractionElement.BUTTON,
                objectLabel = ButtonLabel.SEE_MY_MATCHES,
                metadata = mapOf("error" to "updating preferences " +
                        "failed with ${commutePrefsError.code}"))
    }

    /**
     * Reads the middle section of a three-part JWT, base64url-decoded, as JSON whose keys must
     * match SignupData's fields; the signature is not checked.
     */
    private fun parseIdToken(idToken: String): SignupData {
        val parts = idToken.split(".")
        // A token without exactly two dots yields a SignupData with all three names and email
        // blank, instead of throwing.
        if (parts.count() != 3) return SignupData("", "", "")

        val payload = parts[1]
        // Flags match the JWT encoding: URL-safe alphabet, no '=' padding, no line wraps.
        val decoded = Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val deserializedPayload = String(decoded)
        val json = Gson().fromJson(deserializedPayload, SignupData::class.java)

        // Gson returns null for an empty JSON payload, so the same blank fallback covers that
        // case.
        return json ?: SignupData("", "", "")
    }

    /**
     * Persists whichever of the two results succeeded and reports any failure; the return value
     * tells saveUserAndPreferences whether to go on to session sign-in.
     */
    private fun handlePreferencesResult(pair: Pair<UserPreferencesEvent, Result<CommuteResponse>>): Boolean {
        val (userPrefsEvent, commuteResult) = pair

        // Only Success counts; InProgress events are filtered out upstream, so in practice the
        // other case here is Error.
        val didSavePrefs = userPrefsEvent is UserPreferencesEvent.Success
        if (didSavePrefs) {
            val updatedPrefs = userPrefsEvent.userPreferences
            session.userPreferences = updatedPrefs
        } else if (userPrefsEvent is UserPreferencesEvent.Error) {
            handlePreferencesError(userPrefsEvent)
        }

        // On success the session commute is replaced with the response body's commute, wrapped as
        // an optional, so a missing body stores an empty value.
        if (commuteResult.isSuccess()) {
            session.data.commutePrefs.set(commuteResult.response()
                    ?.body()?.commute.toOption())
        } else {
            Timber.e("Error while setting commute, " +
                    "with message ${commuteResult.error()?.message}")
            view?.showError(commuteResult.error()?.message ?:
                    getString(R.string.error_while_updating))
        }

        // Example: preferences Success with a commute failure returns false, so sign-in is skipped
        // even though preferences were saved.
        return commuteResult.isSuccess() && didSavePrefs
    }

    /**
     * Handles a failed registration: a taken email refills the email field from the session, and
     * any other error is shown as a message. Both cases then log and record the failure.
     */
    private fun handleSignupError(signupError: ErrorResponse?, localUser: User) {
        val errorMessage = signupError?.error ?: getString(R.string.error_while_updating)

        // 888888: the email is already taken
        if (signupError?.code == 888888) {
            // Re-reads the session user, not currentUser, and switches to the main thread because
            // showEmail touches the view.
            disposables +=
                    session.user
                            .take(1)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { user ->
                                showEmail(user)
                            }

            signupData.trackEmailTaken()
        } else {
            view?.showError(errorMessage)
        }
        // The log includes both the user sent to the server and the session's current user, for
        // comparison.
        disposables += currentUser.take(1).subscribe(
                { user -> Timber.e("Error while signing up: $localUser, user=$user") },
                { Timber.e(it, "Error while signing up: $localUser") })
        analyticsV3.trackSignUp(
                isSignUpWithGoogle = googleLoginStarted,
                isSuccess = false)
        analyticsV3.trackRegistrationForm(
                eventSection = AuthFlow.REGISTRATION,
                action = InteractionAction.SUBMIT,
                entityObject = InteractionElement.BUTTON,
                objectLabel = ButtonLabel.SEE_MY_MATCHES,
                metadata = mapOf("error" to "signup failed with error code $errorMessage"))
    }

    private fun showEmail(user: User) {
        view?.showEmail(user.email)
    }

    /**
     * Save user and preferences to their respective data sources
     *
     * @param patchUser if true, [localUser] with the auth token of [loggedInUser] is patched on the
     * server first; in both cases [loggedInUser] is then saved onto the app's local state
     * [loggedInUser] is the user from registration/login event
     */
    private fun saveUserAndPreferences(loggedInUser: User, localUser: User, patchUser: Boolean) {
        // Either branch yields an Observable<User> whose id and authToken authorise the preference
        // calls below.
        val onPatch = if (patchUser) {
            // Update locally generated user info with authToken from registration/login event
            val localUserWithAuthToken = localUser.copy(authToken = loggedInUser.authToken)

            // Patch user on the server before saving locally
            userApi.patch(loggedInUser.id, PatchUserRequest.from(localUserWithAuthToken))
                    .map { extractPatchedUser(localUserWithAuthToken, loggedInUser, it) }
        } else {
            Observable.just(loggedInUser)
        }


        // Update preferences and save them locally
        var didSaveAll = false
        // Chain: preferences and commute on the user, result handling on main, then session
        // sign-in on io, and finally success analytics and the quiz step. didSaveAll is a local
        // flag shared by these callbacks.
        disposables += onPatch.flatMap { updatedUser ->
            updatePreferencesFor(localUser, updatedUser)
        }.observeOn(AndroidSchedulers.mainThread()).map { (userPrefsEvent, commuteResult) ->
            handlePreferencesResult(Pair(userPrefsEvent, commuteResult))
        }.filter {
            // Failed results are dropped here, so flatMapCompletable gets nothing and completes
            // without signing in; didSaveAll stays false and no success is reported.
            if (it) didSaveAll = true
            it
        }.observeOn(Schedulers.io()).flatMapCompletable { shouldUpdateUser ->
            // Save user info locally
            updateUserRemote(loggedInUser, shouldUpdateUser)
        }.doOnComplete {
            // doOnComplete runs on the io scheduler after every sign-in completable has finished,
            // before the hop back to main for the quiz step.
            if (didSaveAll) onSignupSuccess()
        }.observeOn(AndroidSchedulers.mainThread()).subscribe { if (didSaveAll) onSignupComplete() }
    }

    /**
     * Both requests use the server user's id and token, with preferences from the local user and
     * commute from session data.
     */
    private fun updatePreferencesFor(localUser: User, updatedUser: User): Observable<Pair<UserPreferencesEvent, Result<CommuteResponse>>> {
        val updatePreferencesEvents = userApi.updatePreferences(updatedUser.id, updatedUser.authToken, localUser.preferences)
                .filter { isNotInProgress(it) }
        val updateCommute = commuteApi.setCommute(updatedUser.id, updatedUser.authToken,
                session.data.commutePrefs.get().toNullable())
        // Emits a pair once each source has emitted at least once, and again whenever either
        // source emits later.
        return Observables.combineLatest(updatePreferencesEvents, updateCommute)
    }

    private fun updateUserRemote(loggedInUser: User, shouldUpdateUser: Boolean): CompletableSource {
        return session.signIn(loggedInUser)
    }

    private fun onSignupSuccess() {
        analyticsV3.trackSignUp(
                isSignUpWithGoogle = googleLoginStarted,
                isSuccess = true)
        analyticsV3.trackUserRegistration()
        analyticsV3.trackRegistrationForm(
                eventSection = AuthFlow.REGISTRATION,
                action = InteractionAction.SUBMIT,
                entityObject = InteractionElement.BUTTON,
                objectLabel = ButtonLabel.SEE_MY_MATCHES)
    }

    private fun onSignupComplete() {
        quizBus.post(QuizStep.Signup)
    }

    /**
     * A failed patch falls back to loggedInUser so the flow continues. A successful one returns
     * the server's returned user, which then supplies the id and token for the preference calls.
     */
    private fun extractPatchedUser(localUserWithAuthToken: User, loggedInUser: User, it: Result<User>): User? {
        if (!it.isSuccess()) {
            // If patching fails, continue with the logged-in user
            Timber.w("Error while patching user after signup: " +
                    "$localUserWithAuthToken, response: $it")
            return loggedInUser
        }
        return it.response()?.body()
    }

    /**
     * Stores the form data in the session, then registers the resulting local user if needed.
     * Events are handled on the main thread, and an error resets the loading state before it is
     * logged.
     */
    private fun submitSignup(signupData: SignupData) {
        session.userPreferences = session.userPreferences
                .copy()
        disposables +=
                session.updateSignUpData(signupData).toObservable().switchMap { localUser ->
            registerIfNeeded(localUser)
        }.observeOn(AndroidSchedulers.mainThread()).doOnNext { (event, localUser) ->
            handleSignupResult(Pair(event, localUser))
        }.doOnError { handleSignupFailure(it) }.subscribe({ }, { Timber.e(it, "Error while signing up") })
    }

    /**
     * Pairs every event with the local user so later handlers have the submitted profile alongside
     * the server result.
     */
    private fun registerIfNeeded(localUser: User): Observable<Pair<UserEvent, User>> {
        // If localUser already has authToken that means user is logged in
        // otherwise we need to register user
        return if (localUser.authToken.isNotBlank()) {
            // Cast so both branches share the Observable<UserEvent> type before map.
            Observable.just(UserEvent.Success(localUser) as UserEvent)
        } else {
            userApi.register(localUser)
        }.map { it to localUser }
    }

    /**
     * Success saves without patching, because the local user was itself the registration payload.
     * Loading stays on only while an InProgress event is the latest one.
     */
    private fun handleSignupResult(pair: Pair<UserEvent, User>) {
        val (event, localUser) = pair
        
        when (event) {
            is UserEvent.Success -> {
                saveUserAndPreferences(event.user, localUser, false)
                view?.setLoading(false)
            }
            is UserEvent.Error -> {
                handleSignupError(event.error, localUser)
                view?.setLoading(false)
            }
            is UserEvent.InProgress -> {
                view?.setLoading(true)
            }
        }
    }

    private fun handleSignupFailure(error: Throwable) {
        view?.setLoading(false)
    }

    private fun SignupData.trackEmailTaken() {
        mapOf(
                "name" to "email_taken",
                "action" to "signup",
                "email" to email,
                "first_name" to firstName,
                "last_name" to lastName,
        )
    }

    /**
     * Used only as the filter in updatePreferencesFor.
     */
    private fun isNotInProgress(it: UserPreferencesEvent) =
            it !is UserPreferencesEvent.InProgress

    /**
     * Value holder for the form and for JWT payloads; equals and hashCode compare all four fields,
     * with phone allowed to be null.
     */
    class SignupData(val firstName: String, val lastName: String, val email: String, val phone: String? = null) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SignupData) return false

            if (firstName != other.firstName) return false
            if (lastName != other.lastName) return false
            if (email != other.email) return false
            if (phone != other.phone) return false

            return true
        }

        /**
         * Combines field hashes as ((f*31 + l)*31 + e)*31 + p, where f, l, e and p are the field
         * hashes and p is 0 for a null phone. Equal objects therefore hash alike, matching equals.
         */
        override fun hashCode(): Int {
            var result = firstName.hashCode()
            result = 31 * result + lastName.hashCode()
            result = 31 * result + email.hashCode()
            result = 31 * result + (phone?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "SignupData(firstName=$firstName, lastName=$lastName, email=$email, phone=$phone)"
        }
    }

    // region Public api

    /**
     * Launch google sign in
     */
    fun startGoogleLogin() {
        analyticsV3.trackContactEvent(UiAction.LOGIN_GOOGLE)
        // Remembered so every later sign-up event reports whether Google was used.
        googleLoginStarted = true
        view?.setLoading(true)
        view?.launchGoogleSignIn()
    }

    /**
     * Cancel login process on failure
     */
    fun onGoogleLoginFailed() {
        view?.setLoading(false)
        view?.showError(getString(R.string.sign_in_failed))
        Timber.i("sign in with Google failed")
    }

    /**
     * Perform login on google signIn token
     */
    fun onGoogleIdToken(idToken: String) {
        // Local value shadows the signupData field and is used only when the email is already
        // taken.
        val signupData = parseIdToken(idToken)

        // Assigned inside flatMap before the login request is made, so it is set by the time
        // subscribe handles any event.
        lateinit var localUser: User
        disposables +=
                currentUser
                        .flatMap { user ->
                            localUser = user
                            userApi.googleLoginOrSignup(idToken)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { userEvent ->
                            when (userEvent) {
                                is UserEvent.Success -> {
                                    // Passes true so the server user is patched with the local
                                    // quiz profile, using the token returned by login.
                                    saveUserAndPreferences(userEvent.user, localUser, true)
                                }
                                is UserEvent.Error -> {
                                    view?.setLoading(false)
                                    val errorResponse = userEvent.error
                                    // 888888: the email is already taken
                                    if (errorResponse != null && 888888 == errorResponse.code) {
                                        // A taken email on the Google route does not refill the
                                        // field; the view is asked to resubmit the stored form
                                        // data instead.
                                        view?.retryWithStoredSignup()
                                        signupData.trackEmailTaken()
                                    } else {
                                        view?.showError(
                                                errorResponse?.error ?: getString(R.string.error_while_updating))
                                    }
                                }
                                is UserEvent.InProgress -> {
                                    view?.setLoading(true)
                                }
                            }
                        }
    }

    /**
     * Must run before submitStoredSignup or a taken-email error on form sign-up, since both read
     * the lateinit signupData field.
     */
    fun onSignupDataChanged(signupData: SignupData) {
        this.signupData = signupData
        // Example: first "Ann", last "Lee" and an email that fails matchesEmail give false, so
        // submit stays disabled.
        val matches = signupData.firstName.isNotBlank() &&
                signupData.lastName.isNotBlank() &&
                signupData.email.matchesEmail()
        view?.setSubmitEnabled(matches)
    }

    fun onBackPressed(): Boolean {
        analyticsV3.trackRegistrationForm(
                eventSection = AuthFlow.REGISTRATION,
                action = InteractionAction.BACK
        )
        // Only records the back action; false is returned in every case.
        return false
    }

    /**
     * Track analytics event
     */
    fun trackSignupStart() {
        // Logs the view event and the form-start interaction together each time the form is shown.
        analyticsV3.logAnalyticsEvent(ContactEvent.VIEW_SIGNUP)
        analyticsV3.trackRegistrationForm(
                eventSection = AuthFlow.REGISTRATION,
                action = InteractionAction.START
        )
    }

    /**
     * Open privacy policy
     */
    fun openPrivacyPolicy() {
        analyticsV3.trackContactEvent(UiAction.PRIVACY_POLICY)
        view?.openUrl("https://www.listings.example/about/privacy")
    }

    /**
     * Resubmits the last form data given to onSignupDataChanged; without a prior call, reading the
     * lateinit field throws.
     */
    fun submitStoredSignup() {
        submitSignup(signupData)
    }

    /**
     * Open terms of service
     */
    fun openTermsOfService() {
        analyticsV3.trackContactEvent(UiAction.TERMS_OF_SERVICE)
        view?.openUrl("https://www.listings.example/about/terms")
    }
    // endregion

    companion object
}
