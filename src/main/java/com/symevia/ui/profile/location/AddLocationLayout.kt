/*
 * Shows a loading indicator driven by a stream of add-location states. Each render call subscribes
 * to the stream passed in, and every state toggles the loading view by its isLoading flag. All
 * those subscriptions live in one CompositeDisposable, which is disposed when the view leaves the
 * window.
 */
package com.symevia.ui.profile.location

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.symevia.App
import com.symevia.databinding.AddLocationLayoutBinding
import app.extensions.applyWindowInsets
import app.mvi.LoginStateMarker
import app.mvi.MviView
import app.preferences.AddLocationViewModel

class AddLocationLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    MviView<LoginStateMarker, AddLocationViewModel> {

    private val disposables = CompositeDisposable()
    private val eventSubject = PublishSubject.create<LoginStateMarker>()
    /**
     * Binding is deferred until first use, after inflation, when the child views it looks up
     * exist.
     */
    private val binding: AddLocationLayoutBinding by lazy {
        AddLocationLayoutBinding.bind(this)
    }
    override val intents: Observable<LoginStateMarker>
        get() = eventSubject

    override fun render(viewModel: Observable<AddLocationViewModel>) {
        // Each render call adds another subscription, and all of them are disposed together on
        // detach.
        disposables += bindViewModel(viewModel)
    }

    private fun bindViewModel(viewModel: Observable<AddLocationViewModel>): CompositeDisposable {
        return CompositeDisposable(
            viewModel.subscribe {
                renderState(it)
            }
        )
    }

    private fun renderState(viewModel: AddLocationViewModel) {
        if (viewModel.isLoading) {
            binding.patchPreferencesLoadingView.show()
        } else {
            binding.patchPreferencesLoadingView.hide()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyWindowInsets()
    }

    override fun onDetachedFromWindow() {
        // Once disposed, a CompositeDisposable disposes anything added later right away, so a
        // render after detach never draws.
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            return
        }
    }

    init {
        // Injection is skipped for the layout editor preview, which builds the view without
        // running the app.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }
}
