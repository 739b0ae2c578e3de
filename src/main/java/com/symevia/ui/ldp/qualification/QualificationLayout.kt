/*
 * Custom view that shows the qualification content in a WebView and acts as the screen's MVI view.
 * Each incoming state is reduced to its content URL, and the WebView loads that URL only when it
 * differs from the last one. Throttled toolbar navigation clicks and back presses both feed one
 * subject, which is exposed as intents. Subscriptions collect in one CompositeDisposable that is
 * disposed when the view detaches.
 */
package com.symevia.ui.ldp.qualification

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import base.HostActivity
import app.extensions.applyWindowInsets
import app.format.toOption
import app.format.unwrapSome
import com.symevia.ui.ldp.qualification.QualificationViewModel as QualificationState
import app.mvi.MviView
import app.resources.getColor
import app.ui.binding.QualificationBinding
import com.symevia.App
import com.symevia.R
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class QualificationLayout(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet), MviView<QualificationIntent, QualificationState>,
    HostActivity.ApartmentPreferencesView {

    private val disposables = CompositeDisposable()
    private val intentSubject = PublishSubject.create<QualificationIntent>()
    /**
     * Resolved on first access rather than at construction, because the inflated children are not
     * yet added when the constructor runs.
     */
    private val binding by lazy { QualificationBinding.bind(this) }

    init {
        // Skipped in the layout editor preview, where isInEditMode is true; onFinishInflate skips
        // setup for the same case.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override val intents: Observable<QualificationIntent>
        get() = intentSubject

    override fun render(viewModel: Observable<QualificationState>) {
        disposables += bindViewModel(viewModel)
    }

    /**
     * Returns true to mark the press as handled; the model decides what navigation follows.
     */
    override fun onBackPressed(): Boolean {
        intentSubject.onNext(QualificationIntent.BackPressed)
        return true
    }

    /**
     * distinctUntilChanged stops reloads from repeated states: a URL followed by an unchanged copy
     * of it loads once.
     */
    private fun bindViewModel(viewModel: Observable<QualificationState>): CompositeDisposable =
        CompositeDisposable(
            viewModel.map { it.contentUrl.toOption() }
                .unwrapSome()
                .distinctUntilChanged()
                .subscribe { binding.webView.loadUrl(it) }
        )

    private fun bindBackClicks() {
        // throttleFirst passes the first click and drops further clicks within the next second, so
        // a quick double tap sends one BackPressed.
        val backClicks = binding.toolbar.navigationClicks()
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { QualificationIntent.BackPressed }
        // Forwarded into the same subject that hardware back presses use.
        disposables += Observable.mergeArray(backClicks)
            .subscribe(intentSubject::onNext)
    }

    private fun setupWebView() {
        binding.toolbar.apply {
            // mutate gives the icon its own drawable state, so the tint does not spread to other
            // users of that drawable.
            navigationIcon?.mutate()?.let {
                it.setTint(getColor(R.color.offblack))
                navigationIcon = it
            }
        }
        binding.webView.apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // Shows the loaded page's title in the toolbar
                override fun onPageFinished(view: WebView, url: String) {
                    binding.toolbar.title = view.title
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyWindowInsets()
    }

    override fun onDetachedFromWindow() {
        // Adding to a CompositeDisposable after it is disposed disposes the new item at once.
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return
        setupWebView()
        bindBackClicks()
    }
}
