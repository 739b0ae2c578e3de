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
import cc.femto.kommon.ui.activity.ViewContainerActivity
import com.symevia.App
import com.symevia.data.api.UserApi
import com.symevia.ui.common.DescriptionStyle
import com.symevia.ui.common.LegalText
import com.symevia.ui.quiz.QuizActivity
import app.ui.binding.LoginLayoutBinding
import app.login.LoginStep
import app.login.LoginViewState
import app.login.SmsUserConsentHelper
import app.login.VerificationMethod
import app.mvi.MviView
import optional.filterSome
import optional.isEmail
import optional.toOptional
import uiutil.applyWindowInsets
import uiutil.formatDuration
import uiutil.occludeView
import uiutil.showKeyboard
import uiutil.snackError
import uiutil.throttleClicks
import viewext.activity
import viewext.applyTextColor
import viewext.color
import viewext.colorStateList
import viewext.gone
import viewext.hideKeyboard
import viewext.invisible
import viewext.string
import viewext.visible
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
    ViewContainerActivity.ApartmentPreferencesView,
    ViewContainerActivity.BackPressHandler {

    override val intents: Observable<LoginState>
        get() = events

    private val disposables = CompositeDisposable()
    private val events: PublishSubject<LoginState> = PublishSubject.create()
    private val binding by lazy {
        LoginLayoutBinding.bind(this)
    }
    private val otpGroup by lazy {
        createOtpGroup()
    }
    private val defaultEmail by lazy {
        activity.intent?.extras?.getString("email").toOptional()
    }
    private var countdownTimer: CountDownTimer? = null

    init {
        // Injection is skipped in layout previews.
        if (!isInEditMode) { // No injection in layout previews
            App.component.inject(this)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding and streams need the inflated children. In the editor preview, none of it is set
        // up.
        if (isInEditMode) return
        setupLayout()
        setupEventStreams()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyWindowInsets(top = true)
    }

    override fun onDetachedFromWindow() {
        disposables.dispose()
        // The timer is cancelled so onFinish cannot open the expired dialog after the view is
        // gone.
        countdownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * The let runs on the result of cancel(), not on the timer, so Back is emitted and true
     * returned even when no countdown exists.
     */
    override fun onBackPressed(): Boolean =
        countdownTimer?.cancel().let {
            events.onNext(LoginState.Back)
            true
        }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A fresh subject is made per result, and its forwarding to events is held in disposables.
        // Only the SMS resolve request code is handled.
        val resultEvents = PublishSubject.create<LoginState>()
        disposables += resultEvents.subscribe(events::onNext)

        if (requestCode == SmsRetrieverHelper.REQUEST_CODE_RESOLVE) {
            SmsRetrieverHelper.onSmsResult(resultCode, data, resultEvents)
        }
    }

    override fun render(viewModel: Observable<LoginViewState>) {
        disposables += subscribeViewModel(viewModel)
    }

    private fun setupEventStreams() {
        val backPressed = RxToolbar.navigationClicks(binding.toolbar).map(AnyToUnit)
            .throttleFirst(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { LoginState.Back }

        val clickSignIn = RxView.clicks(binding.googleSignInButton).map(AnyToUnit)
            .throttleFirst(2L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { LoginState.SignInRequested }

        // Default email from the launching intent, entered and submitted once attached
        val mappedEmail = RxView.attaches(this).map(AnyToUnit)
            .take(1L)
            .map { defaultEmail }
            .filterSome()
            .filter { it.isEmail() }
            .flatMap { Observable.just<LoginState>(LoginState.EmailEntry(it), LoginState.ContinueWithEmail(it)) }

        // Email Events
        val emailEntry = RxTextView.textChanges(binding.emailEditText)
            .map {
                LoginState.EmailEntry(it.toString())
            }

        val continueWithEmail = Observable.merge(
            RxView.clicks(binding.loginWithEmailButton).map(AnyToUnit),
            RxTextView.editorActions(binding.emailEditText)
                .map { }
        )
            .throttleFirst(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { LoginState.ContinueWithEmail(binding.emailEditText.text.toString()) }

        val getStarted: Observable<LoginState> = binding.getStartedLayout.throttleClicks()
            .map {
                LoginState.GetStartedClicked
            }

        val emailOption: Observable<LoginState> = binding.emailOption.root.throttleClicks()
            .map { LoginState.EmailMethodSelected }

        val textMessageOption: Observable<LoginState> = binding.textMessageOption.root.throttleClicks()
            .map { LoginState.TextMessageMethodSelected }

        val sendCode: Observable<LoginState> = binding.sendCode.throttleClicks()
            .map {
                // activity must be a ViewContainerActivity, because the cast throws otherwise.
                SmsUserConsentHelper(activity as ViewContainerActivity)
                LoginState.SendShortCode(false)
            }

        // OTP Handling
        val otpDisposables = CompositeDisposable()
        // Each field reports whether it now holds a character. These subscriptions live in
        // otpDisposables, which are added to disposables below.
        for (editText in otpGroup) {
            val otpEvents = RxTextView.textChanges(editText)
                .map { LoginState.CodeTyped(it.isNotEmpty()) }
            val codeEvent = Observable.mergeArray<LoginState>(otpEvents)
                .subscribe(events::onNext)
            otpDisposables += codeEvent
        }

        val resendCode = binding.resendCode.throttleClicks(5L)
            .map {
                LoginState.ResendCodeClicked
            }

        // Full code, read from all fields whenever the last field changes
        val otpEntered = RxTextView.textChanges(binding.d5)
            .map {
                // The code is the five fields joined in order, for example "1","2","3","4","5"
                // giving "12345"; with any field empty the length is under 5 and no CodeEntered is
                // sent.
                LoginState.CodeEntered(otpGroup.map { it.text }.joinToString(""))
            }
            .filter { it.code.length == 5 }

        disposables += otpDisposables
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
            toolbar.let {
                // mutate() gives the toolbar its own drawable, so the tint does not reach other
                // users of the same icon.
                it.navigationIcon?.mutate()?.let { up ->
                    up.setTint(color(2131100880))
                    it.navigationIcon = up
                }
            }
        }

        // Set up the legal terms text
        binding.composeHost.setContent {
            LegalText(
                { doc ->
                    events.onNext(LoginState.LegalTermsClicked(doc))
                },
                DescriptionStyle.Short,
                Modifier.padding(16.dp)
            )
        }

        binding.emailOption.buttonSubTitle.occludeView()
        binding.textMessageOption.buttonSubTitle.occludeView()
    }

    /**
     * Sets up the OTP fields and the listener for when the
     * OTP code is fully entered.
     */
    private fun setupOtpListeners() {
        val otpListener = object : OtpEditText.OtpListener {
            override fun onOtpComplete(otp: String?) {
                // Distribute the OTP characters across the fields
                otp?.forEachIndexed { index, char ->
                    if (index < otpGroup.size) {
                        otpGroup[index].setText(char.toString())
                        otpGroup[index].setSelection(1) // Position cursor after entered digit
                    }
                }
            }
        }
        // Every field is cleared each time short-code entry is set up, including on a method
        // change.
        for (editText in otpGroup) {
            editText.setListener(otpListener)
            editText.setText("")
        }
        // Show OTP keyboard
        activity.showKeyboard(binding.d1)
        binding.d1.requestFocus()
    }

    private fun subscribeViewModel(
        viewModel: Observable<LoginViewState>
    ): CompositeDisposable {
        val step = viewModel
            .distinctUntilChanged { it.step }
            .subscribe { vm ->
                if (vm.step != LoginStep.EMAIL_ENTRY && vm.step != LoginStep.SHORT_CODE_ENTRY) {
                    hideKeyboard()
                }
                // LoginStep has three values, so this when is exhaustive; each step maps to one
                // child of the view animator.
                binding.viewAnimator.setDisplayedChildId(
                    when (vm.step) {
                        LoginStep.EMAIL_ENTRY -> 2131297177
                        LoginStep.SHORT_CODE_REQUEST -> 2131297179
                        LoginStep.SHORT_CODE_ENTRY -> 2131297178
                    }
                )
                when (vm.step) {
                    LoginStep.SHORT_CODE_REQUEST -> {
                        binding.secondaryText.text = string(2131886948)
                        binding.textMessageOption.icon.setImageResource(2131231158)
                        binding.textMessageOption.buttonTitle.text = string(2131886968)
                        binding.emailOption.icon.setImageResource(2131231052)
                        binding.emailOption.buttonTitle.text = string(2131886952)
                    }
                    LoginStep.SHORT_CODE_ENTRY -> {
                        setupShortCodeEntry(vm)
                    }
                    else -> {
                        // With a blank or missing name, the generic greeting is used instead of
                        // the personalised one.
                        val name = vm.greetingName
                        binding.greetingText.text =
                            if (!name.isNullOrBlank()) string(2131886971, vm.greetingName) else string(2131886522)
                        binding.secondaryText.text = string(2131886526)
                    }
                }
            }

        // The short-code screen is also set up again from here, so its messaging follows a change
        // of method while in SHORT_CODE_ENTRY.
        val shortCodeEntry = viewModel
            .distinctUntilChanged { it.method }
            .filter { it.step == LoginStep.SHORT_CODE_ENTRY }
            .subscribe { setupShortCodeEntry(it) }

        val textMessageVisibility = viewModel
            .map { it.hasPhoneNumber }
            .distinctUntilChanged()
            .subscribe { hasPhoneNumber ->
                if (hasPhoneNumber) {
                    binding.textMessageOption.root.visible()
                } else {
                    binding.textMessageOption.root.gone()
                }
            }

        val phoneDigits = viewModel
            .map { it.primaryPhoneLastFourDigits.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .subscribe { binding.textMessageOption.buttonSubTitle.text = string(2131886957, it) }

        val emailSubtitle = viewModel
            .filter { it.step == LoginStep.SHORT_CODE_REQUEST }
            .map { it.email }
            .distinctUntilChanged()
            .subscribe { binding.emailOption.buttonSubTitle.text = it }

        val greeting = viewModel
            .map { it.greetingName.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .subscribe { binding.greetingText.text = string(2131886971, it) }

        val loading = viewModel
            .map { it.isLoading }
            .distinctUntilChanged()
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.loadingLayout.show()
                } else {
                    binding.loadingLayout.hide()
                }
            }

        val loginEnabled = viewModel
            .map { it.loginButtonEnabled }
            .distinctUntilChanged()
            .subscribe(binding.loginWithEmailButton::setEnabled)

        val errors = viewModel
            .map { it.errorCode.toOptional() }
            .distinctUntilChanged()
            .filterSome()
            .subscribe { errorCode ->
                when (errorCode) {
                    // For an unknown user, the action starts QuizActivity.
                    UserApi.ErrorCode.UNKNOWN_USER.code -> snackError(string(2131886529), 5000) {
                        setAction(2131886525) {
                            context.startActivity(Intent(context, QuizActivity::class.java))
                        }
                        setActionTextColor(color(2131100897))
                    }
                    UserApi.ErrorCode.TOO_MANY_REQUESTS.code -> snackError(string(2131886528))
                    // Both Google failures share one message.
                    LoginErrors.Code.GOOGLE_LOGIN_FAILED.code -> snackError(string(2131886521))
                    LoginErrors.Code.GOOGLE_API_CONNECTION_FAILED.code -> snackError(string(2131886521))
                    UserApi.ErrorCode.UNKNOWN_GOOGLE_ACCOUNT.code -> snackError(string(2131886524), 5000) {
                        setAction(2131886393) {
                            context.startActivity(Intent(context, QuizActivity::class.java))
                        }
                        setActionTextColor(color(2131100897))
                    }
                    // INVALID_PARAMS shows no snackbar. Codes not listed get the generic message.
                    UserApi.ErrorCode.INVALID_PARAMS.code -> {}
                    else -> snackError(string(2131886318))
                }
            }

        val invalidCode = viewModel
            .map { it.invalidCode }
            .distinctUntilChanged()
            .subscribe { isInvalid ->
                if (isInvalid) {
                    updateCountdownVisibility(false)
                    for (editText in otpGroup) {
                        editText.isEnabled = false
                        editText.applyTextColor(color(2131099763))
                        editText.backgroundTintList = colorStateList(2131099763)
                    }
                    vibrateDevice()
                    postDelayed({ resetOtpFields() }, 1000L)
                    postDelayed({ updateCountdownVisibility(true) }, 6000L)
                } else {
                    updateCountdownVisibility(true)
                    for (editText in otpGroup) {
                        editText.applyTextColor(color(2131100880))
                        editText.backgroundTintList = colorStateList(2131100877)
                    }
                }
            }

        val countdown = viewModel
            .distinctUntilChanged { it.codeRequestId }
            .filter { it.ttlSeconds != null }
            .subscribe { startCountdown(it) }

        val resendDialog = viewModel
            .distinctUntilChanged { it.showResendDialog }
            .filter { it.email != null }
            .subscribe { vm ->
                if (vm.showResendDialog) {
                    showScenarioDialog(
                        ResendScenario.RESEND,
                        vm.method,
                        vm.hasPhoneNumber,
                        vm.email!!,
                        vm.primaryPhoneLastFourDigits
                    )
                }
            }

        val methodArrow = viewModel
            .map { it.method }
            .distinctUntilChanged()
            .subscribe { method ->
                if (method == VerificationMethod.EMAIL) {
                    toggleArrow(binding.emailOption.constraint, true)
                    toggleArrow(binding.textMessageOption.constraint, false)
                } else {
                    toggleArrow(binding.textMessageOption.constraint, true)
                    toggleArrow(binding.emailOption.constraint, false)
                }
            }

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
     * Moves the arrow of an option card (view 2131296391) in or out with a transition.
     */
    private fun toggleArrow(view: ConstraintLayout, show: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(view)
        if (show) {
            // 6 and 7 are ConstraintSet.START and END, and 0 is PARENT_ID. Shown, the arrow's
            // start is pinned to the parent's start.
            constraintSet.clear(2131296391, 7)
            constraintSet.connect(2131296391, 6, 0, 6, 0)
        } else {
            constraintSet.clear(2131296391, 6)
            // Hidden, the arrow's end is tied to the parent's start with a margin of 1, which puts
            // it before the left edge.
            constraintSet.connect(2131296391, 7, 0, 6, 1)
        }
        // The transition must begin before the constraints are applied so that the change
        // animates.
        TransitionManager.beginDelayedTransition(view)
        constraintSet.applyTo(view)
    }

    private fun createOtpGroup() = listOf(
        binding.d1,
        binding.d2,
        binding.d3,
        binding.d4,
        binding.d5
    )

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
        // Building and showing a dialog for an activity below STARTED is skipped, so a timer
        // expiring in the background shows nothing.
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        // Each dialog has its own subject, and its subscription is kept in disposables until
        // detach.
        val dialogSubject: PublishSubject<LoginState> = PublishSubject.create()
        disposables += dialogSubject.subscribe(events::onNext)
        val listener = DialogInterface.OnClickListener { dialog, which ->
            onDialogButtonClick(dialogSubject, method, scenario, this, dialog, which)
        }
        val alertDialogBuilder = AlertDialog.Builder(activity)
        when (scenario) {
            ResendScenario.RESEND -> {
                alertDialogBuilder.setTitle(
                    if (hasPhoneNumber) 2131886960 else 2131886959
                )
                if (method == VerificationMethod.TEXT_MESSAGE) {
                    alertDialogBuilder.setMessage(
                        string(2131886963, lastFourDigit)
                    )
                    alertDialogBuilder.setPositiveButton(2131886960, listener)
                    alertDialogBuilder.setNeutralButton(2131886969, listener)
                } else if (hasPhoneNumber) {
                    alertDialogBuilder.setMessage(2131886961)
                    alertDialogBuilder.setPositiveButton(2131886960, listener)
                    alertDialogBuilder.setNeutralButton(
                        2131886970,
                        listener
                    )
                } else {
                    alertDialogBuilder.setMessage(
                        string(2131886962, email)
                    )
                    alertDialogBuilder.setPositiveButton(
                        2131886762,
                        listener
                    )
                }
            }
            ResendScenario.EXPIRED -> {
                // CodeExpired is emitted as soon as the expired dialog is prepared, before the
                // user chooses anything.
                dialogSubject.onNext(LoginState.CodeExpired)
                alertDialogBuilder.setTitle(2131886949)
                if (method == VerificationMethod.TEXT_MESSAGE) {
                    alertDialogBuilder.setMessage(
                        string(
                            2131886955,
                            lastFourDigit
                        )
                    )
                    alertDialogBuilder.setPositiveButton(
                        2131886960,
                        listener
                    )
                    alertDialogBuilder.setNeutralButton(2131886969, listener)
                } else if (method == VerificationMethod.EMAIL && hasPhoneNumber) {
                    alertDialogBuilder.setMessage(2131886953)
                    alertDialogBuilder.setPositiveButton(
                        2131886960,
                        listener
                    )
                    alertDialogBuilder.setNeutralButton(
                        2131886970,
                        listener
                    )
                } else {
                    alertDialogBuilder.setMessage(
                        string(
                            2131886954,
                            email
                        )
                    )
                    alertDialogBuilder.setPositiveButton(
                        2131886762,
                        listener
                    )
                }
            }
        }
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

                // Order matters: TryOtherMethod first, then the switch to the other method, so the
                // final SendShortCode(true) goes out for the newly selected method.
                subject.onNext(tryAgain)
                subject.onNext(otherMethod)
                subject.onNext(resendEvent)
            }
        }
        // Any button, including ones other than positive or neutral, locks resend for 30 s (30000
        // ms).
        layout.binding.resendCode.apply {
            isEnabled = false
            postDelayed({ isEnabled = true }, 30000L)
        }
        // AlertDialog buttons also close the dialog, so a button press emits Dismissed here and
        // again through the dismiss listener.
        subject.onNext(LoginState.Dismissed)
    }

    private fun setupShortCodeEntry(vm: LoginViewState) {
        // Update the messaging
        binding.secondaryText.text =
            if (vm.method == VerificationMethod.EMAIL) {
                string(2131886966, vm.email)
            } else {
                string(
                    2131886967,
                    vm.primaryPhoneLastFourDigits
                )
            }

        // Prevent spamming the resend button
        binding.resendCode.let {
            // Resend stays disabled for 5 s after the code screen appears.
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
        // Only one timer may run, so the previous one is cancelled before a new code's countdown
        // replaces it.
        countdownTimer?.cancel()

        // ttlSeconds is only non-null here because the countdown stream's lambda checks it. For
        // example, 300 s gives 300000 ms, ticking once per second.
        val millisInFuture = vm.ttlSeconds!! * 1000L

        countdownTimer = object : CountDownTimer(millisInFuture, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.countdownTimer.text = string(2131886950, formatDuration(millisUntilFinished))
                binding.countdownTimer.applyTextColor(
                    color(if (millisUntilFinished < 60000L) 2131099762 else 2131100880)
                )
            }

            // vm is the state captured when this timer started, not the latest state. The EXPIRED
            // dialog relies on its email being non-null.
            override fun onFinish() {
                binding.countdownTimer.text = string(2131886949)
                showScenarioDialog(
                    ResendScenario.EXPIRED,
                    vm.method,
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
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect needs API 26 or later. The pulse lasts 500 ms at default strength.
        val vibrationEffect = VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE)
        vibrator.vibrate(vibrationEffect)
    }

    private fun updateCountdownVisibility(isActive: Boolean) {
        if (isActive) {
            binding.errorMessage.let {
                it.invisible()
            }
            binding.countdownTimer.let {
                it.visible()
            }
        } else {
            binding.countdownTimer.let {
                it.invisible()
            }
            binding.errorMessage.let {
                it.visible()
            }
        }
    }

    private fun resetOtpFields() {
        otpGroup.forEach { editText ->
            editText.setText("")
            editText.isEnabled = true
            editText.backgroundTintList = colorStateList(2131100877)
        }

        // Focus returns to the first field so a new code can be typed from the start.
        binding.d1.requestFocus()
        activity.showKeyboard(binding.d1)
    }
}
