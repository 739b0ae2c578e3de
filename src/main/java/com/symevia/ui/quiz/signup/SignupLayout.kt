/*
 * Sign-up form view that turns its text fields, buttons and Google sign-in into calls on
 * SignupPresenter, and implements SignupView so the presenter can drive it back. On attach it
 * creates the Google login helper, attaches the presenter and subscribes the Rx streams into one
 * CompositeDisposable. On detach it clears those subscriptions before detaching the presenter.
 * Google login events come back on the main thread and become loading-state changes plus presenter
 * callbacks.
 */
package com.symevia.ui.quiz.signup

import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.plusAssign
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.RelativeLayout
import base.HostActivity
import com.symevia.App
import com.symevia.R
import com.symevia.ui.common.DescriptionStyle
import com.symevia.ui.common.LegalDocument
import com.symevia.ui.common.LegalText
import com.symevia.ui.login.GoogleLoginApi
import com.symevia.ui.login.GoogleLoginEvent
import com.symevia.ui.login.LoginActivity
import com.uxcam.UXCam
import com.symevia.databinding.QuizSignupLayoutBinding
import app.extensions.WebLinks
import com.symevia.util.extensions.snackError
import timber.log.Timber
import app.resources.asActivity
import app.resources.getColor
import app.resources.getString
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SignupLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs),
    HostActivity.ApartmentPreferencesView, SignupView {

    @Inject
    lateinit var presenter: SignupPresenter

    private lateinit var googleLoginApi: GoogleLoginApi

    /**
     * Holds every subscription made on attach and in launchGoogleSignIn. It is cleared rather than
     * disposed, so the same container still accepts new subscriptions if the view is attached
     * again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Bound lazily so the first access, in onFinishInflate or later, happens after the child views
     * exist.
     */
    private val binding by lazy { QuizSignupLayoutBinding.bind(this) }

    init {
        // Injection is skipped in the layout editor preview, so presenter stays uninitialised
        // there. That is why attach and detach also check isInEditMode.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    /**
     * googleLoginApi is only assigned in onAttachedToWindow, so calling this before the first
     * attach throws UninitializedPropertyAccessException.
     */
    override fun launchGoogleSignIn() {
        UXCam.allowShortBreakForAnotherApp(true)
        // The handlers below touch views, so results are observed on the main thread. The
        // subscription joins disposables, so detaching the view cancels a login still in flight.
        disposables += googleLoginApi.login().observeOn(AndroidSchedulers.mainThread()).subscribe(
                { handleGoogleLoginState(it) },
                { handleGoogleLoginError(it) }
            )
    }

    override fun setAccentColor(color: Int) {
        findViewById<TextView>(R.id.footer_text).backgroundTintList = ColorStateList.valueOf(color)
    }

    override fun setSubmitEnabled(enable: Boolean) {
        binding.signupButton.isEnabled = enable
    }

    override fun onSelected() {
        presenter.trackSignupStart()
    }

    override fun showError(error: String) {
        snackError(error)
    }

    override fun setLoading(show: Boolean) {
        if (show) binding.loadingView.show() else binding.loadingView.hide()
    }

    override fun onBackPressed(): Boolean = presenter.onBackPressed()

    override fun openUrl(url: String) {
        WebLinks.openUrl(context, url)
    }

    override fun showEmail(email: String?) {
        context.startActivity(LoginActivity.createIntent(context, email))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        // A new instance is created on every attach, replacing the previous one. If the hosting
        // activity is not a HostActivity, the cast throws.
        googleLoginApi = GoogleLoginApi(asActivity() as HostActivity)

        // The presenter is attached before the streams below subscribe, because
        // RxTextView.textChanges emits each field's current text at once. combineLatest then
        // delivers the initial form data straight away.
        presenter.attach(this)

        disposables += Observable.combineLatest(
                RxTextView.textChanges(binding.firstNameEditText).map { it.toString() },
                RxTextView.textChanges(binding.lastNameEditText).map { it.toString() },
                RxTextView.textChanges(binding.emailEditText).map { it.toString() },
                RxTextView.textChanges(binding.phoneEditText).map { it.toString() },
                SignupFormCombiner()
            )
                .subscribe { presenter.onSignupDataChanged(it) }

        // throttleFirst lets the first click through and drops the rest for one second. For
        // example, taps at 0 ms and 400 ms start a single Google login. The submit stream below
        // does the same for button clicks and keyboard actions combined.
        disposables += RxView.clicks(binding.googleSignInButton).map(AnyToUnit)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe { presenter.startGoogleLogin() }

        // Submitting works both from the button and from the keyboard action on the phone field
        disposables += RxView.clicks(binding.signupButton).map(AnyToUnit)
                .mergeWith(RxTextView.editorActions(binding.phoneEditText).map { Unit })
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe { presenter.submitStoredSignup() }
    }

    override fun onDetachedFromWindow() {
        // Subscriptions are cleared before presenter.detach(), so no field change or click reaches
        // a detached presenter.
        disposables.clear()
        if (!isInEditMode) presenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The toolbar arrow goes through the dispatcher, so it behaves like the system back
        // action, including presenter.onBackPressed via the host.
        binding.toolbar.setNavigationOnClickListener { asActivity().onBackPressedDispatcher.onBackPressed() }
        findViewById<ComposeView>(R.id.compose_view).setContent {
            // Each tapped legal-document link is forwarded to the matching presenter call, which
            // decides what to open.
            LegalText({ doc ->
                when (doc) {
                    LegalDocument.TOU -> presenter.openTermsOfService()
                    LegalDocument.PrivacyPolicy -> presenter.openPrivacyPolicy()
                }
            }, DescriptionStyle.Full)
        }
    }

    override fun retryWithStoredSignup() {
        // Unlike showEmail, this action opens login without passing an email.
        snackError(getString(R.string.session_email_associated_with_another_account), 3000) {
            setAction(R.string.log_in) {
                context.startActivity(
                    Intent(context, LoginActivity::class.java)
                )
            }
            // this@SignupLayout is needed because, inside this block, the receiver is the snackbar
            // builder, not the view.
            setActionTextColor(this@SignupLayout.getColor(R.color.white))
        }
    }

    /**
     * The parameter order must match the field order passed to Observable.combineLatest. All four are Strings, so
     * swapping them would still compile but mix up fields.
     */
    private class SignupFormCombiner :
        Function4<String, String, String, String, SignupPresenter.SignupData> {
        /**
         * Builds SignupData positionally from the latest value of each field.
         */
        override fun apply(
            firstName: String,
            lastName: String,
            email: String,
            phone: String
        ): SignupPresenter.SignupData = SignupPresenter.SignupData(
            firstName,
            lastName,
            email,
            phone
        )
    }

    /**
     * Loading is switched off only after the presenter has received the token or the failure.
     */
    private fun handleGoogleLoginState(state: GoogleLoginEvent) {
        when (state) {
            is GoogleLoginEvent.InProgress -> setLoading(true)
            is GoogleLoginEvent.Success -> {
                presenter.onGoogleIdToken(state.idToken)
                setLoading(false)
            }

            is GoogleLoginEvent.Error -> {
                presenter.onGoogleLoginFailed()
                setLoading(false)
            }
        }
    }

    /**
     * This is the stream's error path. After onError the subscription ends, so another attempt
     * needs a fresh launchGoogleSignIn call.
     */
    private fun handleGoogleLoginError(throwable: Throwable) {
        Timber.e("Error during Google login: ${throwable.message}")
        setLoading(false)
        showError(context.getString(R.string.google_login_failed_message))
    }
}
