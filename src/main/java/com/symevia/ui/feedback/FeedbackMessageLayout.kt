/*
 * A custom view is the screen where the user writes and sends a feedback message, and it is the
 * view side of FeedbackMessagePresenter. Its dependencies are injected when it is built, and its
 * click handlers are set up in onFinishInflate. When it is attached, it hands itself to the
 * presenter and reports every text change through inputChanges. It also submits the current text
 * through sendButtonClicked when the send button is clicked or an editor action fires. The
 * FeedbackMessageView overrides let the send button be toggled, show loading, show a retry
 * snackbar and finish the activity. Subscriptions live in one CompositeDisposable that is cleared
 * on detach.
 */
package com.symevia.ui.feedback


import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.editorActions
import com.jakewharton.rxbinding2.widget.textChanges

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import app.resources.asActivity
import app.resources.getColor
import app.resources.getTintedDrawable
import app.extensions.applyWindowInsets
import app.extensions.showSnackbar
import com.symevia.databinding.FeedbackMessageLayoutBinding

import com.symevia.App
import com.symevia.R
import com.symevia.data.session.AppSessionInterface

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class FeedbackMessageLayout(
    context: Context,
    attributeSet: AttributeSet
) : RelativeLayout(context, attributeSet),
    FeedbackMessageView {

    @Inject
    lateinit var session: AppSessionInterface

    @Inject
    lateinit var presenter: FeedbackMessagePresenter

    private val disposables = CompositeDisposable()

    /**
     * The binding is made lazily on first use, so the XML children already exist. The first use
     * can come no earlier than onFinishInflate.
     */
    private val binding by lazy { FeedbackMessageLayoutBinding.bind(this) }

    init {
        // Injection is skipped in edit mode, so session and presenter stay uninitialized lateinit
        // fields there.
        if (!isInEditMode) App.component.inject(this)
    }

    override fun enableSendButton(enable: Boolean) {
        binding.feedbackSendButton.isEnabled = enable
    }

    override fun showError(error: String) {
        // The snackbar stays up for 3000 ms. Its retry action reads the edit text when it is
        // tapped, so it resends whatever the text is then.
        showSnackbar(error, 3000) {
            it.setAction(R.string.retry) {
                presenter.sendButtonClicked(binding.feedbackMessageEditText.text.toString())
            }
            it.setActionTextColor(getColor(R.color.white))
        }
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            binding.loadingView.show()
        } else {
            binding.loadingView.hide()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        with(binding.toolbar) {
            navigationIcon = getTintedDrawable(R.drawable.ic_back, R.color.white)
            setNavigationOnClickListener {
                this@FeedbackMessageLayout.asActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Everything below needs the injected presenter, which is never set in edit mode.
        if (isInEditMode) return
        applyWindowInsets()
        presenter.attachView(this)

        binding.feedbackMessageEditText.let { editText ->
            // When the text is changed, notify the presenter
            disposables += editText.textChanges().subscribe {
                presenter.inputChanges(it.toString())
            }

            // When the send button is pressed or an editor action fires, submit the message
            disposables += binding.feedbackSendButton.clicks()
                .mergeWith(editText.editorActions().map { Unit })
                .debounce(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    presenter.sendButtonClicked(binding.feedbackMessageEditText.text.toString())
                }
        }
    }

    override fun onDetachedFromWindow() {
        // CompositeDisposable.clear is used, not dispose, so the same container can take new
        // subscriptions if the view is attached again. Clearing before detachView also drops a
        // pending debounced send, so it never reaches a presenter that has no view.
        disposables.clear()
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun finishActivity() {
        asActivity().finish()
    }
}
