/*
 * Drives a three-step login screen (email entry, choosing how to receive a short code, typing the
 * five-digit code) as an MVI view. Clicks, text changes, dialog buttons, activity results and the
 * expiry timer all become LoginState values pushed through one PublishSubject, which is exposed as
 * intents. Rendering runs the other way: render subscribes to a stream of LoginViewState, and each
 * subscription watches one slice of the state, mostly behind distinctUntilChanged, and updates
 * only its own views. Input streams are wired in onFinishInflate, rendering starts when render is
 * called, and everything, including the countdown, is torn down in onDetachedFromWindow.
 */
package com.symevia.ui.login

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.transition.TransitionManager
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import base.HostActivity
import com.symevia.App
import com.symevia.R
import com.symevia.data.api.UserApi
import com.symevia.ui.common.DescriptionStyle
import com.symevia.ui.common.LegalText
import com.symevia.ui.quiz.QuizActivity
import app.ui.binding.LoginLayoutBinding
import app.login.LoginViewState
import app.login.LoginStep
import app.login.SmsUserConsentHelper
import app.login.VerificationMethod
import app.mvi.MviView
import com.symevia.util.filterSome
import com.symevia.util.isValidEmail
import com.symevia.util.toOptional
import app.extensions.Side
import app.extensions.applyWindowInsets
import app.extensions.formatDuration
import app.extensions.occludeView
import app.extensions.showKeyboard
import com.symevia.util.extensions.snackError
import app.extensions.throttleClicks
import cc.femto.kommon.extensions.activity
import cc.femto.kommon.extensions.color
import app.resources.getColorStateList
import cc.femto.kommon.extensions.gone
import app.resources.asActivity
import app.resources.hideKeyboard
import cc.femto.kommon.extensions.invisible
import cc.femto.kommon.extensions.string
import cc.femto.kommon.extensions.visible
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

/**
 * Login screen: email entry, choice of the verification method and entry of the short code.
 * Emits [LoginState] events and renders [LoginViewState].
 */
class LoginLayout(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs),
    MviView<LoginState, LoginViewState>,
    HostActivity.ApartmentPreferencesView,
    HostActivity.ActivityResultListener {

    /**
     * Callers get the same subject that every input stream and dialog forwards into; a
     * PublishSubject does not replay, so events emitted before anything subscribes to intents are
     * lost.
     */
    override val intents: Observable<LoginState>
        get() = events

    /**
     * Holds every input, render, dialog and activity-result subscription; it is disposed once on
     * detach, and a disposed CompositeDisposable disposes anything added afterwards at once.
     */
    private val disposables = CompositeDisposable()
    private val events: PublishSubject<LoginState> = PublishSubject.create()
    /**
     * Lazy so binding happens only when first used, which is in onFinishInflate after the children
     * have been inflated.
     */
    private val binding by lazy {
        LoginLayoutBinding.bind(this)
    }
    /**
     * Fixed order digit1 to digit5; the entered code is built by joining the fields in this order,
     * and a code delivered at once is spread across them in the same order.
     */
    private val otpGroup by lazy {
        createOtpGroup()
    }
    /**
     * Read once from the launching activity's intent extra "email"; a missing intent, extras or
     * key gives an empty optional, which mappedEmail filters out.
     */
    private val defaultEmail by lazy {
        activity.intent?.extras?.getString("email").toOptional()
    }
    /**
     * At most one timer runs: startCountdown cancels the previous one, and both detach and back
     * cancel the current one so its onFinish cannot open the expiry dialog later.
     */
    private var countdownTimer: CountDownTimer? = null

    init {
        if (!isInEditMode) { // No injection in layout previews
            App.component.inject(this)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In previews nothing is wired; in a real inflation the children exist by now, so the lazy
        // binding can bind them.
        if (isInEditMode) return
        setupLayout()
        setupEventStreams()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyWindowInsets(setOf(Side.Top))
    }

    override fun onDetachedFromWindow() {
        // Disposing ends input streams, render subscriptions and dialog forwarding together;
        // cancelling the timer keeps onFinish from opening a dialog for a detached view.
        disposables.dispose()
        countdownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * let is called on the nullable result of cancel, so its block runs whether or not a timer
     * exists: back always cancels any countdown, emits Back and returns true to mark the press as
     * handled.
     */
    override fun onBackPressed(): Boolean =
        countdownTimer?.cancel().let {
            events.onNext(LoginState.Back)
            true
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each result gets its own subject forwarded into events, so results reach the same
        // intents stream; the forwarding stays in disposables until detach.
        val resultEvents = PublishSubject.create<LoginState>()
        disposables += resultEvents.subscribe(events::onNext)

        // Results with any other request code are ignored.
        if (requestCode == SmsRetrieverHelper.requestCode) {
            SmsRetrieverHelper.onSmsResult(resultCode, data, resultEvents)
        }
    }

    override fun render(viewModel: Observable<LoginViewState>) {
        // Each call adds another full set of render subscriptions, all living until detach.
        disposables += subscribeViewModel(viewModel)
    }

    private fun setupEventStreams() {
        // Toolbar up clicks are limited to one per second and become the same Back event as
        // onBackPressed, but this path does not touch the countdown timer.
        val backPressed = RxToolbar.navigationClicks(binding.toolbar).map(AnyToUnit)
            .throttleFirst(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { LoginState.Back }

        // The two-second window drops repeated taps on the done button.
        val clickSignIn = RxView.clicks(binding.buttonDone).map(AnyToUnit)
            .throttleFirst(2L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { LoginState.SignInRequested }

        // Default email from the launching intent, entered and submitted once attached
        val mappedEmail = RxView.attaches(this).map(AnyToUnit)
            .take(1L)
            .map { defaultEmail }
            .filterSome()
            .filter { it.isValidEmail() }
            .flatMap { Observable.just<LoginState>(LoginState.EmailEntry(it), LoginState.ContinueWithEmail(it)) }

        // Email Events
        val emailEntry = RxTextView.textChanges(binding.emailEditText)
            .map {
                // textChanges also reports the current text on subscribe, so an EmailEntry is
                // emitted right away, then one per edit.
                LoginState.EmailEntry(it.toString())
            }

        // Both the button and the keyboard action continue; the text is read when the throttled
        // event passes. Example: two taps within one second yield one ContinueWithEmail with the
        // text at the first tap.
        val continueWithEmail = Observable.merge(
            RxView.clicks(binding.button).map(AnyToUnit),
            RxTextView.editorActions(binding.emailEditText)
                .map { }
        )
            .throttleFirst(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { LoginState.ContinueWithEmail(binding.emailEditText.text.toString()) }

        val getStarted: Observable<LoginState> = binding.buttonContainer.throttleClicks()
            .map {
                LoginState.GetStartedClicked
            }

        val emailOption: Observable<LoginState> = binding.empty.root.throttleClicks()
            .map { LoginState.EmailMethodSelected }

        val textMessageOption: Observable<LoginState> = binding.button2.root.throttleClicks()
            .map { LoginState.TextMessageMethodSelected }

        val sendCode: Observable<LoginState> = binding.button1.throttleClicks()
            .map {
                // Each tap builds an SmsUserConsentHelper for the hosting activity before
                // emitting; the cast fails if the activity is not a HostActivity. false marks a
                // send from the method screen, while dialog buttons send SendShortCode(true).
                SmsUserConsentHelper(activity as HostActivity)
                LoginState.SendShortCode(false)
            }

        // OTP Handling
        val otpDisposables = CompositeDisposable()
        // Each field is subscribed on its own, straight into events rather than through allEvents;
        // CodeTyped carries only whether that field is non-empty. Example: clearing digit3 emits
        // CodeTyped(false).
        for (editText in otpGroup) {
            val otpEvents = RxTextView.textChanges(editText)
                .map { LoginState.CodeTyped(it.isNotEmpty()) }
            val codeEvent = Observable.mergeArray<LoginState>(otpEvents)
                .subscribe(events::onNext)
            otpDisposables += codeEvent
        }

        // throttleClicks is given 5 here, where the other buttons pass no argument.
        val resendCode = binding.promptText.throttleClicks(5L)
            .map {
                LoginState.ResendRequested
            }

        // Full code, read from all fields whenever the last field changes
        val otpEntered = RxTextView.textChanges(binding.digit5)
            .map {
                // Only changes to digit5 trigger a read, and the filter passes only full codes.
                // Example: fields 1, 2, 3, 4 and then 5 typed in digit5 give "12345"; with digit2
                // empty the join is "1345", length 4, and is dropped until digit5 changes again.
                LoginState.CodeEntered(otpGroup.map { it.text }.joinToString(""))
            }
            .filter { it.code.length == 5 }

        disposables += otpDisposables
        // Everything except the per-field CodeTyped streams is merged into one subscription.
        val allEvents = Observable.mergeArray<LoginState>(
            backPressed,
            clickSignIn,
            mappedEmail,
            emailEntry,
            continueWithEmail,
            getStarted,
            emailOption,
            textMessageOption,
            sendCode,
            resendCode,
            otpEntered
        )
        disposables += allEvents.subscribe(events::onNext)
    }

    private fun setupLayout() {

        // Tint the navigation icon of the toolbar
        binding.apply {
            // The icon is mutated before tinting so the tint lands on this toolbar's own drawable
            // state rather than on state shared with other uses of the drawable.
            toolbar.let {
                it.navigationIcon?.mutate()?.let { up ->
                    up.setTint(color(R.color.text_primary))
                    it.navigationIcon = up
                }
            }
        }

        // Set up the legal terms text
        binding.composeView.setContent {
            // Taps on a legal document are forwarded into the same event stream as
            // LegalTermsClicked.
            LegalText(
                { doc ->
                    events.onNext(LoginState.LegalTermsClicked(doc))
                },
                DescriptionStyle.Short,
                Modifier.padding(16.dp)
            )
        }

        binding.empty.buttonSubTitle.occludeView()
        binding.button2.buttonSubTitle.occludeView()
    }

    /**
     * Sets up the OTP fields and the listener for when the
     * OTP code is fully entered.
     */
    private fun setupOtpListeners() {
        // Handles a full code delivered at once. Characters are written in order and any beyond
        // the fifth are ignored: "123456" fills digit1 to digit5 with 1 to 5 and drops 6. Because
        // digit5 is written last, otpEntered then reads all five new digits.
        val otpListener = object : OtpEditText.OtpListener {
            override fun onOtpComplete(otp: String) {
                // Distribute the OTP characters across the fields
                otp?.forEachIndexed { index, char ->
                    if (index < otpGroup.size) {
                        otpGroup[index].setText(char.toString())
                        otpGroup[index].setSelection(1) // Position cursor after entered digit
                    }
                }
            }
        }
        // Clearing each field fires its textChanges, so CodeTyped(false) is emitted for every
        // field each time the entry step is set up.
        for (editText in otpGroup) {
            editText.setListener(otpListener)
            editText.setText("")
        }
        // Show OTP keyboard
        activity.showKeyboard(binding.digit1)
        binding.digit1.requestFocus()
    }

    private fun subscribeViewModel(
        viewModel: Observable<LoginViewState>
    ): CompositeDisposable {
        // The key selector makes this react only when the step changes, not on every emission; the
        // keyboard is left up only for the two steps with text input.
        val step = viewModel
            .distinctUntilChanged { it.state }
            .subscribe { vm ->
                if (vm.state != LoginStep.EMAIL_ENTRY && vm.state != LoginStep.SHORT_CODE_ENTRY) {
                    hideKeyboard()
                }
                // The when covers all three LoginStep values, so every step maps to exactly one
                // animator child.
                binding.animator.setDisplayedChildId(
                    when (vm.state) {
                        LoginStep.EMAIL_ENTRY -> R.id.state_email_entry
                        LoginStep.SHORT_CODE_REQUEST -> R.id.state_request_code
                        LoginStep.SHORT_CODE_ENTRY -> R.id.state_enter_code
                    }
                )
                when (vm.state) {
                    LoginStep.SHORT_CODE_REQUEST -> {
                        binding.subtitleText.text = string(R.string.short_code_choose_method)
                        binding.button2.buttonIcon.setImageResource(R.drawable.ic_login_text_message)
                        binding.button2.buttonTitle.text = string(R.string.short_code_text_option)
                        binding.empty.buttonIcon.setImageResource(R.drawable.ic_login_email)
                        binding.empty.buttonTitle.text = string(R.string.short_code_email_option)
                    }
                    LoginStep.SHORT_CODE_ENTRY -> {
                        setupShortCodeEntry(vm)
                    }
                    else -> {
                        // Email step: greets by first name when present and not blank, otherwise a
                        // default greeting.
                        val name = vm.firstName
                        binding.hintText.text =
                            if (!name.isNullOrBlank()) string(R.string.short_code_greeting, vm.firstName) else string(R.string.login_greeting_default)
                        binding.subtitleText.text = string(R.string.login_email_entry_subtitle)
                    }
                }
            }

        // Keyed on the chosen method, this re-runs setup when the method changes while on the
        // entry step, updating the subtitle and clearing the fields.
        val shortCodeEntry = viewModel
            .distinctUntilChanged { it.selectedShortCodeMethod }
            .filter { it.state == LoginStep.SHORT_CODE_ENTRY }
            .subscribe { setupShortCodeEntry(it) }

        // The text-message card is removed entirely when there is no phone number.
        val textMessageVisibility = viewModel
            .map { it.hasPhoneNumber }
            .distinctUntilChanged()
            .subscribe { hasPhoneNumber ->
                if (hasPhoneNumber) {
                    binding.button2.root.visible()
                } else {
                    binding.button2.root.gone()
                }
            }

        // The subtitle only changes when last four digits are present; a later null leaves the
        // previous text.
        val phoneDigits = viewModel
            .map { it.primaryPhoneLastFourDigits.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .subscribe { binding.button2.buttonSubTitle.text = string(R.string.short_code_text_option_subtitle, it) }

        // Filtered to the request step, so the email card subtitle updates only while that screen
        // is in use.
        val emailSubtitle = viewModel
            .filter { it.state == LoginStep.SHORT_CODE_REQUEST }
            .map { it.email }
            .distinctUntilChanged()
            .subscribe { binding.empty.buttonSubTitle.text = it }

        // Any non-null name overwrites the greeting text; null names are skipped, leaving the
        // previous text.
        val greeting = viewModel
            .map { it.firstName.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .subscribe { binding.hintText.text = string(R.string.short_code_greeting, it) }

        val loading = viewModel
            .map { it.isLoading }
            .distinctUntilChanged()
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.swipeRefresh.show()
                } else {
                    binding.swipeRefresh.hide()
                }
            }

        // The continue button is enabled exactly when the state reports a valid email entry.
        val loginEnabled = viewModel
            .map { it.isValidEmailEntry }
            .distinctUntilChanged()
            .subscribe(binding.button::setEnabled)

        // distinctUntilChanged sits before filterSome, so an empty error resets the comparison.
        // Example: X then X shows one snackbar; X, none, X shows two.
        val errors = viewModel
            .map { it.error.toOptional() }
            .distinctUntilChanged()
            .filterSome()
            .subscribe { errorCode ->
                when (errorCode) {
                    // Unknown users and unknown Google accounts get a five-second snackbar with an
                    // action that opens QuizActivity; INVALID_PARAMS shows nothing; unmatched
                    // codes show the generic error.
                    UserApi.ErrorCode.UNKNOWN_USER.code -> snackError(string(R.string.login_error_unknown_user), 5000) {
                        setAction(R.string.login_sign_up) {
                            context.startActivity(Intent(context, QuizActivity::class.java))
                        }
                        setActionTextColor(color(R.color.white))
                    }
                    UserApi.ErrorCode.TOO_MANY_REQUESTS.code -> snackError(string(R.string.login_error_too_many_requests))
                    GoogleLoginApi.GoogleLoginError.GOOGLE_LOGIN_FAILED.code -> snackError(string(R.string.login_error_google))
                    GoogleLoginApi.GoogleLoginError.GOOGLE_API_CONNECTION_FAILED.code -> snackError(string(R.string.login_error_google))
                    UserApi.ErrorCode.UNKNOWN_GOOGLE_ACCOUNT.code -> snackError(string(R.string.login_error_unknown_google_account), 5000) {
                        setAction(R.string.create_account) {
                            context.startActivity(Intent(context, QuizActivity::class.java))
                        }
                        setActionTextColor(color(R.color.white))
                    }
                    UserApi.ErrorCode.INVALID_PARAMS.code -> {}
                    else -> snackError(string(R.string.error_generic))
                }
            }

        // true runs a fixed sequence: the countdown is swapped for the label, fields are locked
        // and tinted red, the device vibrates, fields are cleared and unlocked after 1 s, and the
        // countdown returns after 6 s. false restores the countdown and normal colours.
        val invalidCode = viewModel
            .map { it.shortCodeError }
            .distinctUntilChanged()
            .subscribe { isInvalid ->
                if (isInvalid) {
                    updateCountdownVisibility(false)
                    for (editText in otpGroup) {
                        editText.isEnabled = false
                        editText.setTextColor(color(R.color.input_error))
                        editText.backgroundTintList = getColorStateList(R.color.input_error)
                    }
                    vibrateDevice()
                    // The 1 s reset re-enables the fields and returns focus and keyboard to
                    // digit1; the red text colour stays until shortCodeError turns false.
                    postDelayed({ resetOtpFields() }, 1000L)
                    postDelayed({ updateCountdownVisibility(true) }, 6000L)
                } else {
                    updateCountdownVisibility(true)
                    for (editText in otpGroup) {
                        editText.setTextColor(color(R.color.text_primary))
                        editText.backgroundTintList = getColorStateList(R.color.input_underline)
                    }
                }
            }

        // Keyed on the request id, each new code request restarts the timer once. The id check
        // runs before the ttl filter, so the ttl must be present on the first state carrying a new
        // id; later states with the same id are dropped.
        val countdown = viewModel
            .distinctUntilChanged { it.shortCodeRequestId }
            .filter { it.ttlSeconds != null }
            .subscribe { startCountdown(it) }

        // Reacts only when the flag flips; false or a missing email shows nothing, and a true
        // after a false opens a new dialog.
        val resendDialog = viewModel
            .distinctUntilChanged { it.isResendDialogShown }
            .filter { it.email != null }
            .subscribe { vm ->
                if (vm.isResendDialogShown) {
                    showScenarioDialog(
                        ResendScenario.RESEND,
                        vm.selectedShortCodeMethod,
                        vm.hasPhoneNumber,
                        vm.email!!,
                        vm.primaryPhoneLastFourDigits
                    )
                }
            }

        // Exactly one card shows its arrow; any method other than EMAIL counts as text message.
        val methodArrow = viewModel
            .map { it.selectedShortCodeMethod }
            .distinctUntilChanged()
            .subscribe { method ->
                if (method == VerificationMethod.EMAIL) {
                    toggleArrow(binding.empty.constraint, true)
                    toggleArrow(binding.button2.constraint, false)
                } else {
                    toggleArrow(binding.button2.constraint, true)
                    toggleArrow(binding.empty.constraint, false)
                }
            }

        // Returned as one disposable so render can add all subscriptions to disposables in one
        // step.
        return CompositeDisposable(
            step,
            shortCodeEntry,
            textMessageVisibility,
            loading,
            loginEnabled,
            errors,
            invalidCode,
            countdown,
            phoneDigits,
            emailSubtitle,
            greeting,
            methodArrow,
            resendDialog
        )
    }

    /**
     * Moves the arrow of an option card (view R.id.bar) in or out with a transition.
     */
    private fun toggleArrow(view: ConstraintLayout, show: Boolean) {
        // Cloning copies the card's current constraints so only the bar's horizontal anchors
        // change. ConstraintSet uses 6 for START, 7 for END and 0 for the parent: showing pins the
        // bar's start to the parent's start; hiding ties the bar's end to the parent's start with
        // margin 1, putting it before the start edge.
        val constraintSet = ConstraintSet()
        constraintSet.clone(view)
        if (show) {
            constraintSet.clear(R.id.bar, 7)
            constraintSet.connect(R.id.bar, 6, 0, 6, 0)
        } else {
            constraintSet.clear(R.id.bar, 6)
            constraintSet.connect(R.id.bar, 7, 0, 6, 1)
        }
        // The transition must begin before applyTo so it captures the old positions and animates
        // to the new ones.
        TransitionManager.beginDelayedTransition(view)
        constraintSet.applyTo(view)
    }

    private fun createOtpGroup() = listOf(
        binding.digit1,
        binding.digit2,
        binding.digit3,
        binding.digit4,
        binding.digit5
    )

    /**
     * RESEND comes from the resend dialog flag in the view state; EXPIRED comes from the
     * countdown's onFinish.
     */
    enum class ResendScenario {
        RESEND,
        EXPIRED,
    }


    private fun showScenarioDialog(
        scenario: ResendScenario,
        method: VerificationMethod,
        hasPhoneNumber: Boolean,
        email: String,
        lastFourDigit: String?,
    ) {
        // Skipped while the activity is not at least started; the dialog is dropped, not queued.
        if (!asActivity().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        // Each dialog gets its own subject forwarded into events; the forwarding stays in
        // disposables until detach.
        val dialogSubject: PublishSubject<LoginState> = PublishSubject.create()
        disposables += dialogSubject.subscribe(events::onNext)
        val listener = DialogInterface.OnClickListener { dialog, which ->
            onDialogButtonClick(dialogSubject, method, scenario, this, dialog, which)
        }
        val alertDialogBuilder = AlertDialog.Builder(activity)
        when (scenario) {
            ResendScenario.RESEND -> {
                // The text-message method offers resend or switch to email; email with a phone
                // offers resend or switch to text; email only gets a single OK, which as the
                // positive button also resends.
                alertDialogBuilder.setTitle(
                    if (hasPhoneNumber) R.string.short_code_resend else R.string.short_code_resend_email_title
                )
                if (method == VerificationMethod.TEXT_MESSAGE) {
                    alertDialogBuilder.setMessage(
                        string(R.string.short_code_resend_text, lastFourDigit)
                    )
                    alertDialogBuilder.setPositiveButton(R.string.short_code_resend, listener)
                    alertDialogBuilder.setNeutralButton(R.string.short_code_use_email, listener)
                } else if (hasPhoneNumber) {
                    alertDialogBuilder.setMessage(R.string.short_code_resend_email_or_text)
                    alertDialogBuilder.setPositiveButton(R.string.short_code_resend, listener)
                    alertDialogBuilder.setNeutralButton(
                        R.string.short_code_use_text,
                        listener
                    )
                } else {
                    alertDialogBuilder.setMessage(
                        string(R.string.short_code_resend_email, email)
                    )
                    alertDialogBuilder.setPositiveButton(
                        R.string.ok,
                        listener
                    )
                }
            }
            ResendScenario.EXPIRED -> {
                // Expiry is reported as soon as the dialog is built, before any button is chosen.
                dialogSubject.onNext(LoginState.CodeExpired)
                alertDialogBuilder.setTitle(R.string.short_code_expired)
                if (method == VerificationMethod.TEXT_MESSAGE) {
                    alertDialogBuilder.setMessage(
                        string(
                            R.string.short_code_expired_text,
                            lastFourDigit
                        )
                    )
                    alertDialogBuilder.setPositiveButton(
                        R.string.short_code_resend,
                        listener
                    )
                    alertDialogBuilder.setNeutralButton(R.string.short_code_use_email, listener)
                } else if (method == VerificationMethod.EMAIL && hasPhoneNumber) {
                    alertDialogBuilder.setMessage(R.string.short_code_expired_email_or_text)
                    alertDialogBuilder.setPositiveButton(
                        R.string.short_code_resend,
                        listener
                    )
                    alertDialogBuilder.setNeutralButton(
                        R.string.short_code_use_text,
                        listener
                    )
                } else {
                    alertDialogBuilder.setMessage(
                        string(
                            R.string.short_code_expired_email,
                            email
                        )
                    )
                    alertDialogBuilder.setPositiveButton(
                        R.string.ok,
                        listener
                    )
                }
            }
        }
        // Any close, by button, back or outside tap, emits Dismissed; AlertDialog closes itself
        // after a button click, so a click yields Dismissed from onDialogButtonClick and again
        // from here.
        alertDialogBuilder.setOnDismissListener {
            dialogSubject.onNext(LoginState.Dismissed)
        }

        alertDialogBuilder.show()
    }

    private fun onDialogButtonClick(
        subject: PublishSubject<LoginState>,
        method: VerificationMethod,
        scenario: ResendScenario,
        layout: LoginLayout,
        dialog: DialogInterface,
        which: Int
    ) {
        // Positive always means resend. Neutral emits, in this order, TryOtherMethod with the old
        // method and scenario, selection of the other method, then a resend. Example: neutral on
        // an expired text code gives TryOtherMethod(TEXT_MESSAGE, EXPIRED), EmailMethodSelected,
        // SendShortCode(true).
        when (which) {
            AlertDialog.BUTTON_POSITIVE -> {
                val resendEvent =
                    LoginState.SendShortCode(true)

                subject.onNext(resendEvent)
            }
            AlertDialog.BUTTON_NEUTRAL -> {

                val tryAgain = LoginState.TryOtherMethod(
                    method,
                    scenario,
                )

                // Switch to the other verification method
                val otherMethod =
                    if (method == VerificationMethod.EMAIL) {
                        LoginState.TextMessageMethodSelected
                    } else {
                        LoginState.EmailMethodSelected
                    }

                val resendEvent =
                    LoginState.SendShortCode(true)

                subject.onNext(tryAgain)
                subject.onNext(otherMethod)
                subject.onNext(resendEvent)
            }
        }
        // After any button the resend prompt is locked for 30 s.
        layout.binding.promptText.apply {
            isEnabled = false
            postDelayed({ isEnabled = true }, 30000L)
        }
        subject.onNext(LoginState.Dismissed)
    }

    /**
     * EMAIL shows the email address; any other method shows the last four phone digits.
     */
    private fun setupShortCodeEntry(vm: LoginViewState) {
        // Update the messaging
        binding.subtitleText.text =
            if (vm.selectedShortCodeMethod == VerificationMethod.EMAIL) {
                string(R.string.short_code_sent_email, vm.email)
            } else {
                string(
                    R.string.short_code_sent_text,
                    vm.primaryPhoneLastFourDigits
                )
            }

        // Prevent spamming the resend button
        binding.promptText.let {
            // The resend prompt is locked for 5 s each time the entry step is set up.
            it.isEnabled = false
            it.postDelayed({
                it.isEnabled = true
            }, 5000L)
        }

        // Prepare the code fields and show the keyboard
        setupOtpListeners()
    }

    /**
     * Restarts the countdown for the current code.
     *
     * @param vm The view model state containing the verification information
     */
    private fun startCountdown(vm: LoginViewState) {
        // Cancelling first keeps only one timer alive.
        countdownTimer?.cancel()

        // ttlSeconds must be non-null, which the filter in subscribeViewModel ensures; e.g. 300 s
        // gives 300000 ms, ticking every 1000 ms.
        val millisInFuture = vm.ttlSeconds!! * 1000L

        countdownTimer = object : CountDownTimer(millisInFuture, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The warning colour applies only in the final minute: 59000 ms left shows
                // warning, 60000 ms still shows the primary colour.
                binding.borderText.text = string(R.string.short_code_expires_in, millisUntilFinished.formatDuration())
                binding.borderText.setTextColor(
                    color(if (millisUntilFinished < 60000L) R.color.countdown_warning else R.color.text_primary)
                )
            }

            override fun onFinish() {
                binding.borderText.text = string(R.string.short_code_expired)
                // Uses the vm captured when the timer started, so the dialog reflects that
                // request's method and email; email must not be null.
                showScenarioDialog(
                    ResendScenario.EXPIRED,
                    vm.selectedShortCodeMethod,
                    vm.hasPhoneNumber,
                    vm.email!!,
                    vm.primaryPhoneLastFourDigits
                )
            }
        }.start()
    }

    /**
     * Short vibration as haptic feedback.
     */
    private fun vibrateDevice() {
        // One 500 ms pulse at default amplitude.
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val vibrationEffect = VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE)
        vibrator.vibrate(vibrationEffect)
    }

    private fun updateCountdownVisibility(isActive: Boolean) {
        // Exactly one of label and borderText is visible: true shows the countdown, false shows
        // the label.
        if (isActive) {
            binding.label.let {
                it.invisible()
            }
            binding.borderText.let {
                it.visible()
            }
        } else {
            binding.borderText.let {
                it.invisible()
            }
            binding.label.let {
                it.visible()
            }
        }
    }

    private fun resetOtpFields() {
        // Clearing digit5 makes otpEntered read a short join, which its filter drops; focus and
        // keyboard then go to digit1.
        otpGroup.forEach { editText ->
            editText.setText("")
            editText.isEnabled = true
            editText.backgroundTintList = getColorStateList(R.color.input_underline)
        }

        binding.digit1.requestFocus()
        activity.showKeyboard(binding.digit1)
    }
}
