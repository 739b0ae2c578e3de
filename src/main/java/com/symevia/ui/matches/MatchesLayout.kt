/*
 * Matches tab screen that links a Compose MatchesScreen, a header, a state switcher and four
 * buttons to an injected MatchesModel in an MVI loop. Throttled button clicks and the tab-host
 * notice go into the events subject, which intents() returns to model.attach and which is also
 * handed to MatchesScreen. States from model.viewModel() flow into render, which picks the visible
 * child and fills the error and search-label texts. onFinishInflate builds the Compose content and
 * header once. Each attach subscribes, sets a Navigator and attaches the model, and each detach
 * clears those subscriptions and detaches the model. Edit mode skips injection and wiring.
 */
package com.symevia.ui.matches

import com.symevia.databinding.MatchesLayoutBinding

import com.symevia.navigation.Navigator

import R2.ResourceUtils
import R2.ViewUtils

import app.mvi.MviView

import S3.AppTheme

import U2.SpanBuilder

import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.FrameLayout

import com.symevia.App
import com.symevia.R
import com.symevia.ui.common.TabHostAware

import com.symevia.util.filterSome
import com.symevia.util.toOptional

import java.util.concurrent.TimeUnit

import javax.inject.Inject


import com.symevia.ui.main.TabHostView

import com.symevia.ui.matches.MatchesViewModel

class MatchesLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs),
        MviView<Action, MatchesViewModel>,
        TabHostAware {

    // Filled by App.component.inject in init, which does not run in edit mode.
    @Inject
    lateinit var model: MatchesModel

    @Inject
    lateinit var picasso: Picasso

    private var tabHost: TabHostView? = null

    private val disposables = CompositeDisposable()

    // Keeps no history, so an action reaches only the observers subscribed at the moment it is
    // sent.
    private val events = PublishSubject.create<Action>()

    // Lazy, so the child views are looked up on first use, after inflation, and then cached.
    private val lazyBinding = lazy { MatchesLayoutBinding.bind(this) }
    private val binding: MatchesLayoutBinding
        get() = lazyBinding.value

    init {
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    private fun bindClicks() {
        // throttleFirst passes the first click and drops any others within the window. For
        // example, three taps on retry within 1.5 seconds send one Retry. The window is 2 seconds
        // for retry and 1 second for the other buttons.
        val retryActions = RxView.clicks(binding.btnRetry).map(AnyToUnit)
                .throttleFirst(2L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map { Action.Retry }

        val priceActions = RxView.clicks(binding.updatePriceButton).map(AnyToUnit)
                .throttleFirst(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map { Action.UpdatePrice }

        val locationActions = RxView.clicks(binding.updateLocationButton).map(AnyToUnit)
                .throttleFirst(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map { Action.UpdateLocation }

        val amenityActions = RxView.clicks(binding.updateAmenitiesButton).map(AnyToUnit)
                .throttleFirst(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map { Action.UpdateAmenities }

        val subscription = Observable.mergeArray<Action>(
                retryActions,
                priceActions,
                locationActions,
                amenityActions
        ).subscribe { events.onNext(it) }

        // Held in disposables, which onDetachedFromWindow clears, so each new attach starts from
        // fresh click subscriptions.
        disposables += subscription
    }

    private fun setupLayout() {
        // The Compose content asks model.viewModel() for its own stream, separate from the one
        // onAttachedToWindow passes to render.
        binding.composeView.setContent {
            AppTheme {
                MatchesScreen(model.viewModel(), events)
            }
        }
        bindHeader()
    }

    private fun bindHeader() {
        // Produces the first line in bold, a line break, then the second line in plain style.
        binding.header.text = SpanBuilder().apply {
            pushSpan(StyleSpan(Typeface.BOLD))
            append(ResourceUtils.getString(this@MatchesLayout, R.string.edit_criteria_header_line1))
            popSpan()
            append("\n")
            append(ResourceUtils.getString(this@MatchesLayout, R.string.edit_criteria_header_line2))
        }.build()
    }

    // Both subscriptions are returned as one composite, so render can add them to disposables as a
    // single unit.
    private fun subscribeState(states: Observable<MatchesViewModel>): CompositeDisposable {
        val renderSub = states.subscribe { state ->
            binding.stateContainer.displayedChildId = when {
                state.isLoading -> binding.loadingView.id
                state.isError -> binding.errorView.id
                state.isEmpty -> binding.emptyView.id
                else -> binding.contentView.id
            }

            // Falls back to the generic error string when errorResponse or its error is null.
            if (state.isError) {
                binding.errorViewSubtitle.text =
                        state.errorResponse?.error ?: ResourceUtils.getString(this, R.string.error_response)
            }
        }

        // Null labels are filtered out and repeats suppressed, so the text changes only when a new
        // non-null label arrives and keeps its previous value otherwise.
        val labelSub = states.map { state -> state.searchLabel.toOptional() }.filterSome()
                .distinctUntilChanged()
                .subscribe { label ->
                    binding.searchLabel.text = ResourceUtils.getFormattedString(this, R.string.ldp_savesearch, label)
                }

        return CompositeDisposable(renderSub, labelSub)
    }

    override fun intents(): Observable<Action> {
        return events
    }

    override fun render(viewModel: Observable<MatchesViewModel>) {
        disposables += subscribeState(viewModel)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        // Moved to the main thread because every subscriber writes to views.
        val viewModels = model.viewModel()
                .observeOn(AndroidSchedulers.mainThread())
        render(viewModels)
        bindClicks()

        model.setNavigator(Navigator(ViewUtils.activityOf(this)))

        // Called last, after the state subscriptions and click stream are set up.
        model.attach(intents())
    }

    override fun onDetachedFromWindow() {
        model.setNavigator(null)
        // clear disposes the subscriptions but leaves the CompositeDisposable reusable, unlike
        // dispose, so the next attach can add to it again.
        disposables.clear()
        model.detach()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return

        // Runs once per inflation, while click and state subscriptions are made on every attach.
        setupLayout()
    }

    override fun setTabHost(tabHostView: TabHostView) {
        this.tabHost = tabHostView
        // Besides storing the host, it notifies the model through the same events stream as the
        // clicks.
        events.onNext(Action.TabHostAttached)
    }
}
