/*
 * Runs the login screen in an MVI style. User intents become events, some through calls to the
 * user API, and reduce folds those events into an immutable LoginViewModel. A separate set of
 * subscriptions handles analytics, sign-in and navigation. The screen moves through LoginStep
 * values: a successful account check goes from EMAIL_ENTRY to SHORT_CODE_REQUEST, a successful
 * code send goes to SHORT_CODE_ENTRY, and back always returns to EMAIL_ENTRY. Several intents read
 * the current view model (email, delivery method, request id), so they rely on earlier events
 * having filled it in. On login success, an existing local user's profile, preferences and commute
 * are pushed to the server before navigating.
 */
package com.symevia.ui.login

import android.net.Uri
import app.login.LoginStep
import cc.femto.kommon.extensions.isSuccess
import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event
import com.symevia.data.api.CommuteApiInterface
import com.symevia.data.api.CommuteResponse
import com.symevia.data.api.ExistingAccountEvent
import com.symevia.data.api.LoginEvent
import com.symevia.data.api.PatchUserRequest
import com.symevia.data.api.ShortCodeResponseEvent
import com.symevia.data.api.UserApiInterface
import com.symevia.data.api.UserPreferencesEvent
import com.symevia.data.model.User
import com.symevia.data.model.UserPrefs
import com.symevia.data.session.AppSessionInterface
import com.symevia.navigation.Navigator
import com.symevia.util.isValidEmail
import com.symevia.util.toOptional
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.AppsFlyerEvent
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent
import com.symevia.util.analyticsV3.AnalyticsV3
import com.symevia.util.analyticsV3.AnalyticsV3Event
import com.symevia.util.analyticsV3.FormEntityAction
import com.symevia.util.analyticsV3.FormEntityObject
import com.symevia.util.analyticsV3.FormEntityObjectLabel
import com.symevia.util.analyticsV3.RegistrationFormEventSection
import com.symevia.util.analyticsV3.ShortCodeLoginFormEventSection
import com.symevia.util.extensions.toMd5
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import java.util.Locale
import javax.inject.Inject
import retrofit2.adapter.rxjava2.Result
import timber.log.Timber

class LoginModel @Inject constructor(
    private val session: AppSessionInterface,
    private val userApi: UserApiInterface,
    private val commuteApi: CommuteApiInterface,
    private val analytics: Analytics,
    private val analyticsV3: AnalyticsV3
) : BaseModel<LoginIntent, LoginViewModel>() {
    /**
     * Set only through inject. Every use is null-safe, so until inject runs navigation is skipped,
     * Google login reports a connection error and no SMS listener starts.
     */
    private var navigator: Navigator? = null
    private var googleLoginApi: GoogleLoginApiInterface? = null
    private var deepLink: Uri? = null
    private var shortCodeRetriever: ShortCodeRetriever? = null

    /**
     * Any argument may be null. Calling inject again replaces all four values, including clearing
     * ones passed as null.
     */
    fun inject(
        navigator: Navigator?,
        googleLoginApi: GoogleLoginApiInterface?,
        shortCodeRetriever: ShortCodeRetriever?,
        deepLink: Uri?
    ) {
        this.navigator = navigator
        this.googleLoginApi = googleLoginApi
        this.shortCodeRetriever = shortCodeRetriever
        this.deepLink = deepLink
    }

    override fun attach(intents: Observable<LoginIntent>) {
        super.attach(intents)

        // Logs every intent and every reduced event at verbose level. Both subscriptions go into
        // the same disposables as updateUserAndSignIn.
        disposables += intents.subscribe { Timber.v("intent: $it") }
        disposables += events().subscribe { Timber.v("state mutation: $it") }
    }

    override fun initialViewModel() = LoginViewModel()

    override fun eventsFrom(intents: Observable<LoginIntent>): Observable<out Event> {
        val emailEntry = intents.ofType(LoginIntent.EmailEntry::class.java)
            .map { EmailEntryEvent(it.email.trim()) }

        // The account check's own ExistingAccountEvent stream goes straight to reduce. flatMap
        // lets a second tap start a parallel check rather than cancel the first.
        val continueWithEmail = intents.ofType(LoginIntent.ContinueWithEmail::class.java)
            .flatMap { userApi.checkExistingAccount(it.email.trim()) }

        val loginWithGoogle = intents.ofType(LoginIntent.LoginWithGoogle::class.java)
            .doOnNext { analytics.trackButtonClick(ButtonEvent.LOGIN_GOOGLE, EventSource.LOGIN) }
            .flatMap {
                // If there is no googleLoginApi, send a connection error instead.
                googleLoginApi?.login() ?: Observable.just(
                    GoogleLoginEvent.Error(GoogleLoginApi.ErrorCode.GOOGLE_API_CONNECTION_FAILED.code)
                )
            }
            .publish { googleLogin ->
                val inProgress = googleLogin.ofType(GoogleLoginEvent.InProgress::class.java)
                    .map { LoginEvent.InProgress }

                // Inside publish, the Google stream is shared, so the three ofType branches see
                // the same emissions without calling login() more than once.
                val error = googleLogin.ofType(GoogleLoginEvent.Error::class.java)
                    .map { LoginEvent.Error(it.code) }

                // Log in through the user API with the Google ID token.
                val success = googleLogin.ofType(GoogleLoginEvent.Success::class.java)
                    .flatMap { userApi.googleLogin(it.idToken) }

                // Maps Google progress and errors onto LoginEvent with the code unchanged, so
                // reduce and the side effects treat Google and short-code login alike.
                Observable.merge(inProgress, error, success)
            }.doOnNext {
                // Only terminal outcomes reach analytics; LoginEvent.InProgress passes through
                // untracked. The error branch also attaches the failing code to the form event.
                if (it is LoginEvent.Success) {
                    analytics.login(true, true)
                    analytics.trackRegistrationFormEvent(
                        RegistrationFormEventSection.LOGIN,
                        FormEntityAction.SUBMIT,
                        FormEntityObject.BUTTON,
                        FormEntityObjectLabel.EMAIL
                    )
                } else if (it is LoginEvent.Error) {
                    analytics.login(true, false)
                    analytics.trackRegistrationFormEvent(
                        RegistrationFormEventSection.LOGIN,
                        FormEntityAction.SUBMIT,
                        FormEntityObject.BUTTON,
                        FormEntityObjectLabel.EMAIL,
                        mapOf("error" to ("login failed with code " + it.code))
                    )
                }
            }

        // take(1) reads the state at the moment back was pressed, so later state changes do not
        // fire the handler again.
        val backButton = intents.ofType(LoginIntent.BackButtonPressed::class.java)
            .flatMap { viewModel().map { it.state }.take(1) }
            .doOnNext {
                trackBackButton(it)
                // Backing out of email entry closes the screen. From either code step the event
                // jumps straight to EMAIL_ENTRY; for example, SHORT_CODE_ENTRY goes to
                // EMAIL_ENTRY, not to SHORT_CODE_REQUEST.
                if (it == LoginStep.EMAIL_ENTRY) {
                    navigator?.closeActivity()
                }
            }
            .map { StateChangeEvent(LoginStep.EMAIL_ENTRY) }
        val selectSmsCode = intents.ofType(LoginIntent.SelectSmsCode::class.java)
            .map { DeliveryMethodSelectEvent(ShortCodeDelivery.TEXT_MESSAGE) }

        val selectEmailCode = intents.ofType(LoginIntent.SelectEmailCode::class.java)
            .map { DeliveryMethodSelectEvent(ShortCodeDelivery.EMAIL) }

        val sendShortCode = intents.ofType(LoginIntent.SendShortCode::class.java)
            .flatMap {
                // The SMS listener starts only for text-message delivery, and before the send
                // request is issued.
                if (viewModel.value?.selectedShortCodeMethod == ShortCodeDelivery.TEXT_MESSAGE) {
                    shortCodeRetriever?.startSmsListener()
                }
                // Needs email and selectedShortCodeMethod in the view model; if either is null,
                // the !! throws inside this stream. The method is set by a select intent or forced
                // to EMAIL when the account has no phone numbers.
                userApi.sendShortCode(viewModel.value?.email!!, viewModel.value?.selectedShortCodeMethod!!)
            }

        val typeCode = intents.ofType(LoginIntent.CodeTyped::class.java)
            .map { CodeTypedEvent(it.shouldClearError) }

        val verifyShortCode = intents.ofType(LoginIntent.CodeEntered::class.java)
            .flatMap {
                userApi.validateLoginShortCode(it.code, viewModel.value?.shortCodeRequestId!!, viewModel.value?.email!!.toLowerCase(Locale.ROOT).toMd5())
            }

        // Resend only opens the alert here; the actual resend arrives later as a SendShortCode
        // intent with isResent set.
        val resendCode = intents.ofType(LoginIntent.ResendCodeClicked::class.java)
            .map { AlertDialogEvent(true) }

        val alertClosed = intents.ofType(LoginIntent.AlertClosed::class.java)
            .map { AlertDialogEvent(false) }

        // Merges every intent-derived stream into the single event stream that reduce consumes.
        return Observable.mergeArray(
            emailEntry,
            continueWithEmail,
            loginWithGoogle,
            backButton,
            selectSmsCode,
            selectEmailCode,
            sendShortCode,
            typeCode,
            verifyShortCode,
            resendCode,
            alertClosed
        )
    }

    /**
     * Every branch returns a copy or the same model, never mutating it. Event types not listed,
     * such as API events outside these groups, leave the model untouched.
     */
    override fun reduce(model: LoginViewModel, event: Event) = when (event) {
        is EmailEntryEvent -> model.copy(
            email = event.email,
            isValidEmail = event.email.isValidEmail()
        )

        is ExistingAccountEvent -> when (event) {
            // Starting a check clears any previous error so the view does not show a stale code
            // while loading.
            ExistingAccountEvent.InProgress -> model.copy(
                isLoading = true,
                errorCode = null
            )
            is ExistingAccountEvent.Error -> model.copy(
                isLoading = false,
                errorCode = event.code
            )
            is ExistingAccountEvent.Success -> model.copy(
                isLoading = false,
                errorCode = null,
                state = LoginStep.SHORT_CODE_REQUEST,
                hasPhoneNumbers = event.hasPhoneNumbers,
                firstName = event.firstName,
                primaryPhoneLastFourDigits = event.primaryPhoneLastFourDigits,
                selectedShortCodeMethod = if (!event.hasPhoneNumbers) {
                    // Without phone numbers, email is the only possible delivery, so it is
                    // preselected. Otherwise the earlier choice is kept, which may still be null
                    // until the user picks one.
                    ShortCodeDelivery.EMAIL
                } else {
                    model.selectedShortCodeMethod
                }
            )
        }

        is StateChangeEvent -> model.copy(state = event.state)

        is LoginEvent -> when (event) {
            // Error marks shortCodeError only while on the code entry step, and the flag stays set
            // until a CodeTypedEvent clears it. Success clears only the error code and leaves
            // isLoading as it was while the side effects sign in and navigate.
            LoginEvent.InProgress -> model.copy(
                isLoading = true,
                errorCode = null
            )
            is LoginEvent.Error -> model.copy(
                isLoading = false,
                errorCode = event.code,
                shortCodeError = model.state == LoginStep.SHORT_CODE_ENTRY || model.shortCodeError
            )
            is LoginEvent.Success -> model.copy(
                errorCode = null
            )
        }

        is ResendEnabledEvent -> model.copy(isResendEnabled = event.isResendEnabled)

        is DeliveryMethodSelectEvent -> model.copy(selectedShortCodeMethod = event.method)

        is ShortCodeResponseEvent -> when (event) {
            // Success stores the request id that verifyShortCode later sends, and the ttl for the
            // entry step, then moves to SHORT_CODE_ENTRY.
            ShortCodeResponseEvent.InProgress -> model.copy(
                isLoading = true,
                errorCode = null
            )
            is ShortCodeResponseEvent.Error -> model.copy(
                isLoading = false,
                errorCode = event.code
            )
            is ShortCodeResponseEvent.Success -> model.copy(
                isLoading = false,
                errorCode = null,
                state = LoginStep.SHORT_CODE_ENTRY,
                shortCodeRequestId = event.response.requestId,
                ttlSeconds = event.response.ttlSeconds
            )
        }

        is CodeTypedEvent -> {
            // Clears only when both are true. For example, shortCodeError=true with
            // shouldClearError=true gives false; any other combination returns the same model
            // instance.
            if (model.shortCodeError && event.shouldClearError) model.copy(shortCodeError = false) else model
        }

        is AlertDialogEvent -> model.copy(isAlertShown = event.isShown)

        else -> model // no change
    }

    override fun sideEffectsFrom(intents: Observable<LoginIntent>): CompositeDisposable {
        // If the session already holds a user, the merge path patches the server before signing
        // in. Otherwise the fetched user is signed in at once and the deep link is passed on to
        // the main screen.
        val loginSuccess = events().ofType(LoginEvent.Success::class.java)
            .subscribe {
                val localUser = session.user.get().toNullable()
                if (localUser != null) {
                    updateUserAndSignIn(it.user, localUser)
                } else {
                    session.signIn(it.user)
                    navigator?.navigateToMain(deepLink)
                }
            }

        val loginError = events().ofType(LoginEvent.Error::class.java)
            .subscribe {
                // LoginEvent.Error never changes state, so this reads the step the user was on
                // when the failure arrived.
                if (viewModel.value?.state == LoginStep.SHORT_CODE_ENTRY) {
                    analyticsV3.trackShortCodeLoginFormEvent(AnalyticsV3Event.LoginFailurePrompt,
                        ShortCodeLoginFormEventSection.SUBMIT,
                        FormEntityAction.START,
                        null,
                        FormEntityObjectLabel.LOGIN_CODE_PROMPT)
                }
            }

        // Analytics only; the account check itself runs in eventsFrom.
        val continueWithEmail = intents.ofType(LoginIntent.ContinueWithEmail::class.java)
            .subscribe {
                analyticsV3.trackShortCodeLoginFormEvent(AnalyticsV3Event.LoginPrompt,
                    ShortCodeLoginFormEventSection.SUBMIT,
                    FormEntityAction.SUBMIT,
                    FormEntityObject.BUTTON,
                    FormEntityObjectLabel.SIGN_IN)
            }

        // Tracks the sign-up link and leaves for the quiz flow without any state event.
        val goToSignup = intents.ofType(LoginIntent.GoToSignup::class.java)
            .subscribe {
                analyticsV3.trackShortCodeLoginFormEvent(AnalyticsV3Event.LoginPrompt,
                    ShortCodeLoginFormEventSection.SUBMIT,
                    FormEntityAction.SUBMIT,
                    FormEntityObject.LINK,
                    FormEntityObjectLabel.SIGN_IN)
                navigator?.navigateToQuiz()
            }

        // distinctUntilChanged makes each step entry tracked once per change. A
        // StateChangeEvent(EMAIL_ENTRY) fired while already on email entry does not track it
        // again.
        val stateChanges = viewModel().map { it.state }
            .distinctUntilChanged()
            .subscribe { state ->
                when (state) {
                    LoginStep.EMAIL_ENTRY -> {
                        analyticsV3.trackShortCodeLoginFormEvent(AnalyticsV3Event.LoginPrompt,
                            ShortCodeLoginFormEventSection.START,
                            FormEntityAction.START,
                            null,
                            FormEntityObjectLabel.START_SIGN_IN)
                        analytics.screen(ScreenEvent.LOGIN, EventSource.LOGIN)
                        analytics.trackEvent(AppsFlyerEvent.VIEW_LOGIN)
                        analytics.trackRegistrationFormEvent(RegistrationFormEventSection.LOGIN,
                            FormEntityAction.START)
                    }
                    LoginStep.SHORT_CODE_REQUEST -> {
                        analyticsV3.trackShortCodeLoginFormEvent(AnalyticsV3Event.LoginCodePrompt,
                            ShortCodeLoginFormEventSection.START,
                            FormEntityAction.START,
                            null,
                            FormEntityObjectLabel.LOGIN_CODE_PROMPT)
                    }
                    LoginStep.SHORT_CODE_ENTRY -> {
                        analyticsV3.trackShortCodeLoginFormEvent(AnalyticsV3Event.LoginCodeEntry,
                            ShortCodeLoginFormEventSection.START,
                            FormEntityAction.START,
                            null,
                            FormEntityObjectLabel.LOGIN_CODE_ENTRY)
                    }
                }
            }

        // Filters all intents by hand. SelectSmsCode is matched by type, SelectEmailCode by
        // equality, and the label follows the chosen method.
        val codeMethodSelected = intents.subscribe {
            val selectSms = it is LoginIntent.SelectSmsCode
            if (selectSms || it == LoginIntent.SelectEmailCode) {
                analyticsV3.trackShortCodeLoginFormEvent(AnalyticsV3Event.LoginCodePrompt,
                    ShortCodeLoginFormEventSection.SUBMIT,
                    FormEntityAction.CLICK,
                    FormEntityObject.BUTTON,
                    if (selectSms) FormEntityObjectLabel.SMS_TEXT_MESSAGE else FormEntityObjectLabel.EMAIL)
            }
        }

        val sendShortCode = intents.ofType(LoginIntent.SendShortCode::class.java)
            .subscribe {
                // A first send and a resend share the intent type but are reported as different
                // analytics events.
                if (!it.isResent) {
                    analyticsV3.trackShortCodeLoginFormEvent(AnalyticsV3Event.LoginCodePrompt,
                        ShortCodeLoginFormEventSection.SUBMIT,
                        FormEntityAction.SUBMIT,
                        FormEntityObject.BUTTON,
                        FormEntityObjectLabel.SEND_LOGIN_CODE)
                } else {
                    analyticsV3.trackShortCodeLoginFormEvent(AnalyticsV3Event.LoginResendCode,
                        ShortCodeLoginFormEventSection.SUBMIT,
                        FormEntityAction.SUBMIT,
                        FormEntityObject.BUTTON,
                        FormEntityObjectLabel.RESEND_CODE)
                }
            }

        val codeExpired = intents.ofType(LoginIntent.CodeExpired::class.java)
            .subscribe {
                analyticsV3.trackShortCodeLoginFormEvent(AnalyticsV3Event.LoginCodeExpired,
                    ShortCodeLoginFormEventSection.START,
                    FormEntityAction.START,
                    null,
                    FormEntityObjectLabel.LOGIN_CODE_EXPIRED)
            }

        val resendClicked = intents.ofType(LoginIntent.ResendCodeClicked::class.java)
            .subscribe {
                analyticsV3.trackShortCodeLoginFormEvent(AnalyticsV3Event.LoginResendCode,
                    ShortCodeLoginFormEventSection.START,
                    FormEntityAction.CLICK,
                    FormEntityObject.LINK,
                    FormEntityObjectLabel.LOGIN_CODE_ENTRY)
            }

        val tryOtherMethod = intents.ofType(LoginIntent.TryOtherMethod::class.java)
            .subscribe {
                // Both when expressions cover every enum value, so adding a scenario or delivery
                // method forces this mapping to be updated.
                val mutation = when (it.scenario) {
                    LoginLayout.AlertScenarios.RESEND -> AnalyticsV3Event.LoginResendCode
                    LoginLayout.AlertScenarios.EXPIRED -> AnalyticsV3Event.LoginCodeExpired
                }
                val objectLabel = when (it.fromMethod) {
                    // The label names the method being switched to: leaving EMAIL is tracked as
                    // TRY_TEXT, leaving TEXT_MESSAGE as TRY_EMAIL.
                    ShortCodeDelivery.EMAIL -> FormEntityObjectLabel.TRY_TEXT
                    ShortCodeDelivery.TEXT_MESSAGE -> FormEntityObjectLabel.TRY_EMAIL
                }

                analyticsV3.trackShortCodeLoginFormEvent(mutation,
                    ShortCodeLoginFormEventSection.SUBMIT,
                    FormEntityAction.SUBMIT,
                    FormEntityObject.BUTTON,
                    objectLabel)
            }

        // The caller receives these subscriptions as one CompositeDisposable, separate from the
        // logging subscriptions added in attach.
        return CompositeDisposable(
            loginSuccess,
            continueWithEmail,
            stateChanges,
            goToSignup,
            codeMethodSelected,
            sendShortCode,
            resendClicked,
            codeExpired,
            tryOtherMethod,
            loginError
        )
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    private fun updateUserAndSignIn(fetchedUser: User, localUser: User) {
        // Keeps the locally held profile but swaps in the freshly issued auth token, so the patch
        // is authorised for the fetched account's id.
        val patchedUser = localUser.copy(authToken = fetchedUser.authToken)
        disposables += userApi.patch(fetchedUser.id, PatchUserRequest.from(patchedUser))
            .flatMap { resp ->
                val syncedUser = resp.response()?.body() ?: fetchedUser
                session.signIn(syncedUser)

                // Preferences come from the local user, not the fetched one, so locally set
                // preferences are pushed to the account.
                return@flatMap updatePrefsAndCommute(
                    fetchedUser,
                    localUser.preferences
                )
            }
            .subscribe { (prefs, commute) ->
                // Preference update failures are only logged
                if (prefs is UserPreferencesEvent.Success) {
                    // Only a successful preference update is written to the session; an error
                    // leaves the session's preferences as they were.
                    session.setUserPreferences(prefs.userPreferences)
                } else if (prefs is UserPreferencesEvent.Error) {
                    Timber.i("Error while setting preferences")
                }

                // Commute update failures are only logged
                if (commute.isSuccess()) {
                    // The commute from the response body is wrapped as optional, so a missing body
                    // stores an empty value rather than failing.
                    session.data.commutePrefs.set(commute.response()?.body()?.commute.toOptional())
                } else {
                    // A failed commute update is only logged; navigation still follows.
                    Timber.i("Error while setting commute, with message ${commute.error()?.message}")
                }

                // Navigate to home after updating data
                navigator?.navigateToMain()
            }
    }

    private fun updatePrefsAndCommute(
        user: User,
        prefs: UserPrefs
    ): Observable<Pair<UserPreferencesEvent, Result<CommuteResponse>>> {
        // Dropping InProgress leaves only terminal preference events, so zip pairs the final
        // preference outcome with the commute result.
        val prefsUpdate = userApi.updatePreferences(user.id, user.authToken, prefs)
            .filter { it !is UserPreferencesEvent.InProgress }
        // Sends the commute already held in the session, which may be null.
        val commuteUpdate = commuteApi.setCommute(
            user.id,
            user.authToken,
            session.data.commutePrefs.get().toNullable()
        )

        // zip emits a pair only once both sources have produced a value; if either completes
        // without one, nothing is emitted and navigateToMain is never reached.
        return Observables.zip(prefsUpdate, commuteUpdate)
    }

    /* ** Event data classes ** */

    private data class StateChangeEvent(val state: LoginStep) : Event
    /**
     * Carries the already trimmed email into reduce, which derives isValidEmail from it.
     */
    private data class EmailEntryEvent(val email: String) : Event
    private data class ResendEnabledEvent(val isResendEnabled: Boolean) : Event

    private data class DeliveryMethodSelectEvent(val method: ShortCodeDelivery) : Event
    /**
     * shouldClearError decides whether this keystroke may reset a sticky short-code error.
     */
    private data class CodeTypedEvent(val shouldClearError: Boolean) : Event
    private data class AlertDialogEvent(val isShown: Boolean) : Event

    /**
     * Legacy analytics only record back on email entry. The V3 event is picked per step, and any
     * other LoginStep returns before tracking.
     */
    private fun trackBackButton(loginState: LoginStep) {
        if (loginState == LoginStep.EMAIL_ENTRY) {
            analytics.trackButtonClick(ButtonEvent.BACK, EventSource.LOGIN)
            analytics.trackRegistrationFormEvent(RegistrationFormEventSection.LOGIN, FormEntityAction.BACK)
        }
        val mutation = when (loginState) {
            LoginStep.EMAIL_ENTRY -> AnalyticsV3Event.LoginPrompt
            LoginStep.SHORT_CODE_REQUEST -> AnalyticsV3Event.LoginCodePrompt
            LoginStep.SHORT_CODE_ENTRY -> AnalyticsV3Event.LoginCodeEntry
            else -> {
                // Back events in other states aren't tracked
                return
            }
        }
        analyticsV3.trackShortCodeLoginFormEvent(mutation, ShortCodeLoginFormEventSection.SUBMIT, FormEntityAction.SUBMIT, null, FormEntityObjectLabel.BACK)
    }
}
