/*
 * Turns login screen intents into events, which reduce folds into a LoginViewState, and runs
 * navigation and sign-in side effects. mapIntents splits the intent stream by type. Local choices
 * become private events, and network requests become the API's event streams, all merged onto the
 * main thread. Several steps read the current state when an intent arrives, so earlier events must
 * already have set the email, the chosen method and the request id. createIntentsDisposable
 * watches for a successful login and for intents that only navigate. bindNavigator supplies
 * helpers tied to the activity, and any of them may be null.
 */
package app.login

import analytics.EventTracker
import analytics.ShortBreakPermission
import app.format.StreamPair
import app.mvi.BaseMviViewModel
import app.mvi.MviEvent
import app.navigation.Navigator
import com.symevia.data.api.CommuteApiInterface
import com.symevia.data.api.ExistingAccountEvent
import com.symevia.data.api.LoginEvent
import com.symevia.data.api.ShortCodeResponseEvent
import com.symevia.data.api.UserApiInterface
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.common.LegalDocument
import com.symevia.ui.login.GoogleLoginApi
import com.symevia.ui.login.GoogleLoginEvent
import com.symevia.ui.login.LoginState
import com.symevia.util.extensions.toMd5
import com.symevia.util.isValidEmail
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.Locale

/**
 * The login screen's logic: the email is checked for an account, a short code is sent by SMS or
 * email and validated (or Google sign-in is used), then the user is signed in and the home screen
 * opens.
 */
class LoginViewModel(
    private val session: AppSessionInterface,
    private val shortBreakPermission: ShortBreakPermission,
    private val userApi: UserApiInterface,
    private val commuteApi: CommuteApiInterface,
    private val tracker: EventTracker,
    private val scheduler: StreamPair
) : BaseMviViewModel<LoginState, LoginViewState>() {

    /**
     * Every use goes through a safe call, so navigation is skipped while no activity is bound.
     */
    private var navigator: Navigator? = null
    /**
     * When this is null, a sign-in request yields a connection-failed error instead of a Google
     * attempt.
     */
    private var googleLoginApi: LoginEffects? = null
    /**
     * When this is null, no SMS listener starts, but the code request is still sent.
     */
    private var smsUserConsentHelper: SmsUserConsentHelper? = null

    /** Set by the activity while it is alive, cleared (all null) when it is destroyed. */
    fun bindNavigator(
        navigator: Navigator?,
        googleLoginApi: LoginEffects?,
        smsUserConsentHelper: SmsUserConsentHelper?
    ) {
        this.navigator = navigator
        this.googleLoginApi = googleLoginApi
        this.smsUserConsentHelper = smsUserConsentHelper
    }

    /**
     * Read inside the operators, so it gives the state when each intent arrives, not when the
     * streams were built. Before any state exists it falls back to a fresh initial state.
     */
    private val state: LoginViewState
        get() = stateChannel.value ?: getInitialState()

    /**
     * Starts at email entry with text message as the chosen method.
     */
    override fun getInitialState() = LoginViewState()

    override fun mapIntents(intents: Observable<LoginState>): Observable<out MviEvent> {
        // Trimming keeps surrounding whitespace out of both the stored email and its validity
        // check.
        val emailEntry = intents.ofType(LoginState.EmailEntry::class.java)
            .map { EmailEntered(it.email.trim()) }

        // Its InProgress, Error and Success events go straight to reduce, where Success moves the
        // screen to SHORT_CODE_REQUEST.
        val continueWithEmail = intents.ofType(LoginState.ContinueWithEmail::class.java)
            .flatMap { userApi.checkExistingAccount(it.email.trim()) }

        val googleLogin = intents.ofType(LoginState.SignInRequested::class.java)
            .flatMap {
                // The substitute error still reaches reduce as LoginEvent.Error, so loading ends
                // and an error code is shown.
                googleLoginApi?.login() ?: Observable.just(
                    GoogleLoginEvent.Error(GoogleLoginApi.GoogleLoginError.GOOGLE_API_CONNECTION_FAILED.code)
                )
            }
            .flatMap { event ->
                when (event) {
                    is GoogleLoginEvent.InProgress -> Observable.just<LoginEvent>(LoginEvent.InProgress)
                    is GoogleLoginEvent.Error -> Observable.just<LoginEvent>(LoginEvent.Error(event.code))
                    is GoogleLoginEvent.Success -> userApi.googleLogin(event.idToken)
                }
            }
            .doOnNext {
                // Progress and errors map directly to LoginEvent, and only a token triggers a
                // server login. The first tracker argument is true here and false on the
                // short-code path, while InProgress is never tracked.
                if (it is LoginEvent.Success) tracker.trackLogin(true, true)
                else if (it is LoginEvent.Error) tracker.trackLogin(true, false)
            }

        // Back closes the screen from email entry; from the code steps it returns to email entry.
        val back = intents.ofType(LoginState.Back::class.java)
            .doOnNext { if (state.state == LoginStep.EMAIL_ENTRY) navigator?.activity?.finish() }
            .map { StepChanged(LoginStep.EMAIL_ENTRY) }

        // Choosing a method only updates selectedShortCodeMethod; nothing is sent until
        // SendShortCode.
        val textMessage = intents.ofType(LoginState.TextMessageMethodSelected::class.java)
            .map { MethodSelected(VerificationMethod.TEXT_MESSAGE) }

        val email = intents.ofType(LoginState.EmailMethodSelected::class.java)
            .map { MethodSelected(VerificationMethod.EMAIL) }

        val sendShortCode = intents.ofType(LoginState.SendShortCode::class.java)
            .flatMap {
                // The SMS listener starts before the request goes out, so a quick code is not missed.
                if (state.selectedShortCodeMethod == VerificationMethod.TEXT_MESSAGE) {
                    smsUserConsentHelper?.startSmsUserConsent()
                }
                // Requires an email in state, because !! throws when none has been entered. An
                // account without a phone number already has EMAIL forced by reduce.
                userApi.sendShortCode(state.email!!, state.selectedShortCodeMethod)
            }

        val codeTyped = intents.ofType(LoginState.CodeTyped::class.java)
            .map { CodeTyped(it.shouldClearError) }

        val codeEntered = intents.ofType(LoginState.CodeEntered::class.java)
            .flatMap {
                userApi.validateLoginShortCode(
                    it.code,
                    state.shortCodeRequestId!!,
                    state.email!!.lowercase(Locale.ROOT).toMd5()
                )
            }
            .doOnNext {
                if (it is LoginEvent.Success) tracker.trackLogin(false, true)
                else if (it is LoginEvent.Error) tracker.trackLogin(false, false)
            }

        // Resend and dismiss only toggle isResendDialogShown; neither one sends a code.
        val resend = intents.ofType(LoginState.ResendRequested::class.java)
            .map { ResendDialog(true) }

        val dismissed = intents.ofType(LoginState.Dismissed::class.java)
            .map { ResendDialog(false) }

        // Only delivery to reduce moves to the main thread. The doOnNext steps above run earlier,
        // on whichever thread emitted.
        return Observable.mergeArray(
            emailEntry,
            continueWithEmail,
            googleLogin,
            back,
            textMessage,
            email,
            sendShortCode,
            codeTyped,
            codeEntered,
            resend,
            dismissed
        ).observeOn(scheduler.mainThread)
    }

    override fun createIntentsDisposable(intents: Observable<LoginState>): CompositeDisposable {
        // Holds all three subscriptions, so disposing the returned container stops them together.
        // In the first one, a failed session.signIn completes empty through onErrorComplete, so
        // home does not open and the subscription keeps running for later successes.
        val disposables = CompositeDisposable()
        // A successful login signs the user in, then opens the home screen.
        disposables += events.ofType(LoginEvent.Success::class.java)
            .flatMapMaybe { session.signIn(it.user).toSingleDefault(it).toMaybe().onErrorComplete() }
            .observeOn(scheduler.mainThread)
            .subscribe { navigator?.openHome() }
        // Opening the quiz changes no state.
        disposables += intents.ofType(LoginState.GetStartedClicked::class.java)
            .subscribe { navigator?.openQuiz() }
        disposables += intents.ofType(LoginState.LegalTermsClicked::class.java)
            .subscribe {
                // Each legal document type opens its own screen, and nothing happens without a
                // bound navigator.
                when (it.type) {
                    LegalDocument.TOU -> navigator?.openTerms()
                    LegalDocument.PrivacyPolicy -> navigator?.openPrivacyPolicy()
                }
            }
        return disposables
    }

    /**
     * Each branch copies only the fields it affects, and unknown events return the model
     * unchanged.
     */
    override fun reduce(model: LoginViewState, event: MviEvent): LoginViewState = when (event) {
        is EmailEntered -> model.copy(email = event.email, isValidEmailEntry = event.email.isValidEmail())
        is StepChanged -> model.copy(state = event.step)
        is MethodSelected -> model.copy(selectedShortCodeMethod = event.method)
        is ResendDialog -> model.copy(isResendDialogShown = event.isShown)
        is CodeTyped ->
            if (model.shortCodeError && event.shouldClearError) model.copy(shortCodeError = false) else model
        is ExistingAccountEvent -> when (event) {
            // Each network event family follows one pattern: InProgress sets loading and clears
            // the error, Error stores the code, and Success clears both and moves to the next
            // step.
            ExistingAccountEvent.InProgress -> model.copy(isLoading = true, error = null)
            is ExistingAccountEvent.Error -> model.copy(isLoading = false, error = event.code)
            is ExistingAccountEvent.Success -> model.copy(
                isLoading = false,
                error = null,
                state = LoginStep.SHORT_CODE_REQUEST,
                hasPhoneNumber = event.hasPhoneNumbers,
                firstName = event.firstName,
                primaryPhoneLastFourDigits = event.primaryPhoneLastFourDigits,
                // Without a phone number the code can only go by email.
                selectedShortCodeMethod = if (event.hasPhoneNumbers) model.selectedShortCodeMethod else VerificationMethod.EMAIL
            )
        }
        is ShortCodeResponseEvent -> when (event) {
            // The stored requestId is required later by code validation, and ttlSeconds comes from
            // the same response.
            ShortCodeResponseEvent.InProgress -> model.copy(isLoading = true, error = null)
            is ShortCodeResponseEvent.Error -> model.copy(isLoading = false, error = event.code)
            is ShortCodeResponseEvent.Success -> model.copy(
                isLoading = false,
                error = null,
                state = LoginStep.SHORT_CODE_ENTRY,
                shortCodeRequestId = event.response.requestId,
                ttlSeconds = event.response.ttlSeconds
            )
        }
        is LoginEvent -> when (event) {
            // A login error marks the code invalid only at SHORT_CODE_ENTRY and leaves an existing
            // mark set. For example, a Google error at email entry keeps shortCodeError false.
            // Success keeps the step, because navigation happens in createIntentsDisposable.
            LoginEvent.InProgress -> model.copy(isLoading = true, error = null)
            // A wrong code marks the code fields as invalid.
            is LoginEvent.Error -> model.copy(
                isLoading = false,
                error = event.code,
                shortCodeError = model.state == LoginStep.SHORT_CODE_ENTRY || model.shortCodeError
            )
            is LoginEvent.Success -> model.copy(isLoading = false, error = null)
        }
        else -> model
    }

    /**
     * These private events are produced and consumed only inside this class.
     */
    private data class EmailEntered(val email: String) : MviEvent
    /**
     * Only Back emits this, always with EMAIL_ENTRY; forward steps come from Success events.
     */
    private data class StepChanged(val step: LoginStep) : MviEvent
    private data class MethodSelected(val method: VerificationMethod) : MviEvent
    private data class CodeTyped(val shouldClearError: Boolean) : MviEvent
    private data class ResendDialog(val isShown: Boolean) : MviEvent
}
