/*
 * A view that takes part in an MVI loop. User input is pushed into a PublishSubject, which is
 * exposed as intents. render subscribes to the view-model stream to load the web page and to
 * rebuild the toolbar menu. The two render subscriptions and the navigation-click subscription
 * share one CompositeDisposable, which is cleared when the view leaves the window, so render has
 * to be called again after a reattach for updates to resume. The web view is set up once after
 * inflation, and each finished page sets the toolbar title.
 */
package com.symevia.ui.veltavo

import android.content.Context
import android.util.AttributeSet
import android.view.Menu
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import app.mvi.MviView
import base.HostActivity
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.symevia.App
import com.symevia.databinding.VeltaVoLayoutBinding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import veltavo.VeltaVoViewModel

/**
 * The 3D tour: the tour page in a web view under a toolbar. Back closes the tour; when the
 * listing asks for them, the toolbar also offers a call and the tour button.
 */
class VeltaVoLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    MviView<VeltaVoAction, VeltaVoViewModel>, HostActivity.ApartmentPreferencesView {

    /**
     * Collects every subscription this view makes, so that one clear on detach ends them all.
     */
    private val disposables = CompositeDisposable()
    /**
     * This is a hot subject: actions sent while nothing subscribes to intents are dropped, not
     * replayed.
     */
    private val actions = PublishSubject.create<VeltaVoAction>()
    /**
     * The binding is resolved on first use, which here is onFinishInflate or later, when the child
     * views already exist.
     */
    private val binding by lazy { VeltaVoLayoutBinding.bind(this) }

    init {
        // Injection runs only outside the layout-editor preview.
        if (!isInEditMode) App.component.inject(this)
    }

    override val intents: Observable<VeltaVoAction>
        get() = actions

    override fun render(viewModel: Observable<VeltaVoViewModel>) {
        // The page loads only when the URL is present and differs from the last one loaded, so
        // other state changes don't reload the web view. A null URL is skipped and leaves the
        // current page in place.
        disposables += viewModel.filter { it.contentUrl != null }
            .map { it.contentUrl!! }
            .distinctUntilChanged()
            .subscribe { binding.webView.loadUrl(it) }
        // The menu is rebuilt only when one of the three fields it reads changes, and the first
        // emission always renders.
        disposables += viewModel.distinctUntilChanged { a, b ->
            a.showBottomButtons == b.showBottomButtons && a.tourCTAText == b.tourCTAText && a.phoneNumber == b.phoneNumber
        }.subscribe { renderButtons(it) }
    }

    private fun renderButtons(state: VeltaVoViewModel) {
        val menu = binding.toolbar.menu
        // The menu is cleared first so that repeated renders replace items rather than append
        // duplicates. When buttons are hidden, the menu stays empty.
        menu.clear()
        if (!state.showBottomButtons) return
        // A null, empty or whitespace-only number leaves out the Call item.
        if (!state.phoneNumber.isNullOrBlank()) {
            // Both items use Menu.NONE as their id, so they are told apart only by their
            // listeners. Returning true marks the click as handled.
            menu.add(Menu.NONE, Menu.NONE, Menu.NONE, "Call").setOnMenuItemClickListener {
                actions.onNext(VeltaVoAction.Dismiss)
                true
            }
        }
        // Only an empty label hides this item. A label of spaces is not empty, so it still adds
        // one.
        if (state.tourCTAText.isNotEmpty()) {
            menu.add(Menu.NONE, Menu.NONE, Menu.NONE, state.tourCTAText).setOnMenuItemClickListener {
                actions.onNext(VeltaVoAction.Close)
                true
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns true so the press counts as handled here, and the Refresh action is left to
        // decide what follows.
        actions.onNext(VeltaVoAction.Refresh)
        return true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // This runs after every page load, so the toolbar title follows the loaded page's
            // title, including after in-page navigation.
            override fun onPageFinished(view: WebView, url: String) {
                binding.toolbar.title = view.title
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // This subscription is made on attach, not in render, so it is recreated after each detach
        // clears disposables. A navigation click sends Refresh, the same action as back.
        disposables += binding.toolbar.navigationClicks().map { VeltaVoAction.Refresh }.subscribe(actions::onNext)
    }

    override fun onDetachedFromWindow() {
        // Disposes render's subscriptions too, so a detached view stops loading URLs and sending
        // actions.
        disposables.clear()
        super.onDetachedFromWindow()
    }
}
