/*
 * Shows a web page under a toolbar as an MVI view. render loads each new content URL into the web
 * view, and both the toolbar's navigation button and the host's back key emit BackPressed on
 * intents. Dependencies are injected at construction, except in the layout editor, and
 * subscriptions end when the view leaves the window.
 */
package com.symevia.ui.contenthost

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.mvi.MviView
import app.ui.binding.ContentHostLayoutBinding
import base.HostActivity
import com.squareup.picasso.Picasso
import com.symevia.App
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The in-app content page: the content URL in a web view under a toolbar whose back arrow, like
 * the back key, sends BackPressed.
 */
class ContentHostLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    MviView<ContentHostIntent, ContentHostViewModel>, HostActivity.ApartmentPreferencesView {

    @Inject
    lateinit var picasso: Picasso

    /**
     * Lazy, so binding happens on first use, after inflation has added the child views.
     */
    private val binding by lazy { ContentHostLayoutBinding.bind(this) }
    /**
     * A PublishSubject keeps no history, so a BackPressed sent before intents is subscribed is
     * lost.
     */
    private val events = PublishSubject.create<ContentHostIntent>()
    private val disposables = CompositeDisposable()

    override val intents: Observable<ContentHostIntent>
        get() = events

    init {
        // Skipped in edit mode, where the app component is not available to the layout preview.
        if (!isInEditMode) App.component.inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.toolbar.setNavigationOnClickListener { events.onNext(ContentHostIntent.BackPressed) }
    }

    override fun render(viewModel: Observable<ContentHostViewModel>) {
        // Null URLs are dropped and repeats are suppressed, so a new view model with the same URL
        // does not reload the page.
        disposables += viewModel.filter { it.contentUrl != null }
            .map { it.contentUrl!! }
            .distinctUntilChanged()
            .subscribe { binding.webView.loadUrl(it) }
    }

    override fun onBackPressed(): Boolean {
        events.onNext(ContentHostIntent.BackPressed)
        // Always returns true after emitting BackPressed, whatever the state.
        return true
    }

    override fun onDetachedFromWindow() {
        // Disposing here stops URL loads into a detached web view.
        disposables.dispose()
        super.onDetachedFromWindow()
    }
}
