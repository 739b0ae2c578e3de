/*
 * A CoordinatorLayout that serves as the MVI view of a listing screen. It turns back presses,
 * toolbar and menu clicks, button taps, view attaches and Compose callbacks into ListingEvent
 * values, which go through one PublishSubject exposed as intents. It renders an observable of
 * states into the animator, toolbar, buttons and Compose header. Injection runs in init, and
 * onFinishInflate wires the toolbar and clicks. render then subscribes the state pipelines and
 * hands the first state that has a rental id and source to a nested property-info presenter.
 * Subscriptions made here are collected in one CompositeDisposable and disposed with the presenter
 * on detach.
 */
package com.symevia.ui.listing

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import base.HostActivity
import app.mvi.MviView
import com.symevia.App
import com.symevia.R
import com.symevia.ui.cycling.InterestButtonsLayout
import com.symevia.data.model.Interest
import com.symevia.ui.listing.propertyinfo.PropertyInfoAction as PropertyInfoIntent
import com.symevia.ui.listing.propertyinfo.PropertyInfoPresenter
import app.propertyinfo.PropertyInfoViewModel
import com.jakewharton.rxbinding2.support.design.widget.offsetChanges
import com.jakewharton.rxbinding2.support.v7.widget.itemClicks
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.view.attaches
import com.jakewharton.rxbinding2.view.clicks
import com.squareup.picasso.Picasso
import ui.listing.common.ListingHeaderComposable
import app.ui.binding.ListingLayoutBinding
import app.extensions.applyWindowInsets
import app.extensions.showSnackbar
import app.extensions.inLineAddress
import app.extensions.throttleClicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import app.navigation.Navigator
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import viewstate.ListingState as ViewState
import app.resources.asActivity
import cc.femto.kommon.extensions.color
import app.resources.hide
import app.resources.show
import cc.femto.kommon.extensions.string

class ListingLayout(context: Context, attrs: AttributeSet) :
    CoordinatorLayout(context, attrs), MviView<ListingEvent, ViewState>, HostActivity.ApartmentPreferencesView {

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var model: ListingViewModel

    @Inject
    lateinit var propertyInfoModel: PropertyInfoPresenter

    /**
     * Once disposed in onDetachedFromWindow, this CompositeDisposable disposes anything added to
     * it later straight away, so bindings made again on the same instance do not run.
     */
    private val disposables = CompositeDisposable()
    /**
     * Every click stream and Compose callback feeds this subject. As a PublishSubject it drops
     * events emitted while intents has no subscriber.
     */
    private val events = PublishSubject.create<ListingEvent>()

    override val intents: Observable<ListingEvent> get() = events

    /**
     * Back is reported as a RetryEvent, the same event the toolbar navigation click produces.
     * Returning true marks the press as consumed.
     */
    override fun onBackPressed(): Boolean {
        events.onNext(ListingEvent.RetryEvent)
        return true
    }

    init {
        // In the layout preview nothing is injected, so the lateinit fields stay unset there;
        // onFinishInflate returns early for the same reason.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyWindowInsets()
    }

    /**
     * Lazy so that bind runs only once the children exist; the first access is in setupToolbar
     * during onFinishInflate.
     */
    private val binding by lazy { ListingLayoutBinding.bind(this) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return
        setupToolbar()
        bindClicks()
    }

    @SuppressLint("CheckResult")
    private fun bindPropertyInfo(listingViewModel: Observable<ViewState>) {
        // Only the raw type can be checked at runtime, so the generic arguments of this cast are
        // assumed, not verified.
        @Suppress("UNCHECKED_CAST")
        val propertyInfoView =
            binding.detailsBinding.root as MviView<PropertyInfoIntent, PropertyInfoViewModel>
        // The presenter's states are rendered and the navigator is set before the view's intents
        // are bound, then the init event below starts it.
        propertyInfoView.render(propertyInfoModel.getStates().observeOn(AndroidSchedulers.mainThread()))
        propertyInfoModel.setNavigator(Navigator(asActivity()))
        propertyInfoModel.bind(propertyInfoView.intents)

        // Hand the first state that references a listing over to the property info model
        disposables += listingViewModel.filter { it.rentalId != null && it.source != null }
            .take(1)
            .subscribe {
                // The filter above guarantees both values are non-null, so requireNotNull cannot
                // throw here. take(1) ignores any later state, even one with a different rentalId.
                propertyInfoModel.dispatch(
                    PropertyInfoPresenter.InitEvent(
                        requireNotNull(it.rentalId),
                        requireNotNull(it.source),
                        it.sourceRentalId
                    )
                )
            }
    }

    /**
     * Clearing the navigator drops the presenter's reference to the Navigator built from this
     * activity.
     */
    override fun onDetachedFromWindow() {
        disposables.dispose()
        propertyInfoModel.setNavigator(null)
        propertyInfoModel.dispose()
        super.onDetachedFromWindow()
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            // mutate keeps the white tint from spreading to other drawables loaded from the same
            // resource.
            navigationIcon?.mutate()?.let {
                it.setTint(color(R.color.nds_white))
                navigationIcon = it
            }
            inflateMenu(R.menu.menu_overflow_listing)
        }
        // AppBarLayout offsets run from 0 down to minus the scroll range. With offset -200 and a
        // header 300 high, translationY is 100. With a subtitle 40 high the ratio is 5, clamped to
        // 1, so alpha becomes 0.
        disposables += binding.appBar.offsetChanges()
            .subscribe { offset ->
                // Move the header up at half the scrolling speed
                binding.agentBinding.composeView.translationY =
                    (-offset / 2).coerceIn(0, binding.agentBinding.composeView.height).toFloat()
                // Fade out the subtitle while the app bar collapses
                val ratio = (abs(offset).toFloat() / binding.agentBinding.subtitleText.height).coerceIn(0f, 1f)
                binding.agentBinding.subtitleText.alpha = 1f - ratio
            }
    }

    @SuppressLint("CheckResult")
    override fun render(viewModel: Observable<ViewState>) {
        // Each pipeline below subscribes to viewModel separately, so a cold source is subscribed
        // several times per render call.
        disposables += renderState(viewModel)
        bindPropertyInfo(viewModel)
    }

    private fun renderState(viewModel: Observable<ViewState>): CompositeDisposable {
        val modelRenderer = viewModel
            .subscribe {
                // On every state this overrides the white tint that setupToolbar applied.
                binding.toolbar.navigationIcon?.setTint(color(R.color.nds_black))

                // Loading takes precedence over an error: the fees view shows while loading, the
                // summary on error, and the details otherwise.
                binding.animator.setDisplayedChildId(
                    when {
                        it.isLoading -> binding.feesBinding.root.id
                        it.hasError -> binding.summaryBinding.root.id
                        else -> binding.detailsBinding.root.id
                    }
                )
                if (it.hasError) {
                    binding.summaryBinding.descriptionText.text =
                        it.error?.error
                            ?: string(R.string.something_went_wrong)
                }
            }

        // Because distinctUntilChanged runs before filterSome, a repeated identical error shows no
        // new snackbar, but error, then null, then the same error shows it again.
        val toolbarUpdate = viewModel
            .map { it.error.toOptional() }
            .distinctUntilChanged()
            .filterSome()
            .subscribe { showSnackbar(string(R.string.something_went_wrong)) }

        // A null tour text is filtered out, so the button keeps its last text.
        val bannerUpdate = viewModel
            .map { it.tourButtonText.toOptional() }
            .distinctUntilChanged()
            .filterSome()
            .subscribe { binding.tourButton.text = it }

        // Only the true case changes spacer and content visibility; false only passes visible =
        // false into the composable.
        val contactBarUpdate = viewModel
            .map { it.showInterestButtons }
            .distinctUntilChanged()
            .subscribe { showButtons ->
                binding.apply {
                    // The Compose content is replaced each time the flag changes.
                    galleryView.setContent {
                        InterestButtonsLayout(
                            onButtonClick = { events.onNext(ListingEvent.InterestClick(it)) },
                            visible = showButtons
                        )
                    }
                    if (showButtons) {
                        detailsBinding.spacer.show()
                        contentLayout.hide()
                    }
                }
            }

        binding.agentBinding.composeView.setContent {
            // Starts from a default ViewState, so the header draws nothing until a state with a
            // listing arrives. This subscription lives with the composition, not in disposables.
            val state by viewModel.subscribeAsState(ViewState())
            state.listing?.let {
                ListingHeaderComposable(
                    listing = it,
                    onPhotoClick = { index -> events.onNext(ListingEvent.TapOnPhotos(index)) },
                    showTourCta = state.isTourEnabled,
                    onTourCtaClick = { events.onNext(ListingEvent.VisitProperty(false)) },
                    modifier = Modifier.aspectRatio(2f)
                )
            }
        }

        // Null listings are dropped before comparison, so an update runs only when a non-null
        // listing differs from the previous non-null one.
        val listingDetils = viewModel
            .map { it.listing.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .subscribe {
                binding.apply {
                    collapsingToolbar.title = it.displayName
                    agentBinding.subtitleText.apply {
                        text =
                            it.inLineAddress()
                        show()
                    }

                    appBar.setExpanded(true, false)
                    toolbar.title = it.displayName
                    // With the collapsing title disabled, the plain toolbar title shows the
                    // display name.
                    collapsingToolbar.isTitleEnabled = false
                    appBar.setExpanded(true, false)

                    // Without a contract every menu item is hidden and only the contact button
                    // shows. The else branch leaves menu item visibility unchanged.
                    if (!it.hasContract) {
                        toolbar.menu.children.forEach { item ->
                            item.isVisible = false
                        }
                        agentBinding.titleText.show()
                        saveButton.hide()
                        tourButton.hide()
                        contactButton.show()
                    } else {
                        agentBinding.titleText.hide()
                        saveButton.show()
                        tourButton.show()
                        contactButton.hide()
                    }
                }
            }

        // render adds this composite to disposables, so detaching disposes all five pipelines.
        return CompositeDisposable(
            modelRenderer,
            toolbarUpdate,
            bannerUpdate,
            contactBarUpdate,
            listingDetils
        )
    }

    private fun bindClicks() {
        // Each attach and each throttled summary action click produce a DismissEvent, so the event
        // fires again whenever the view is re-attached.
        disposables += Observable.mergeArray<ListingEvent>(
            Observable.merge(
                attaches(),
                binding.summaryBinding.actionButton.clicks()
                    .throttleFirst(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            )
                .map { ListingEvent.DismissEvent },

            binding.toolbar.navigationClicks()
                .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map { ListingEvent.RetryEvent },

            binding.toolbar.itemClicks()
                // Share one stream of menu clicks among the filters below
                .publish { menuItem ->
                    Observable.mergeArray<ListingEvent>(
                        menuItem.filter { it.itemId == R.id.action_share }
                            .throttleFirst(
                                1,
                                TimeUnit.SECONDS,
                                AndroidSchedulers.mainThread()
                            )
                            .map { ListingEvent.ScrollEvent },

                        menuItem.filter { it.itemId == R.id.action_save }
                            .throttleFirst(
                                1,
                                TimeUnit.SECONDS,
                                AndroidSchedulers.mainThread()
                            )
                            .map { ListingEvent.InterestClick(Interest.State.STRONG_INTEREST) },

                        menuItem.filter { it.itemId == R.id.action_favorite }
                            .throttleFirst(
                                1,
                                TimeUnit.SECONDS,
                                AndroidSchedulers.mainThread()
                            )
                            .map { ListingEvent.InterestClick(Interest.State.MILD_INTEREST) },
                    )
                },

            binding.saveButton.throttleClicks()
                .map { ListingEvent.CallProperty(true) },

            binding.shareButton.throttleClicks()
                .map { ListingEvent.MessageProperty(true) },

            binding.tourButton.throttleClicks()
                .map { ListingEvent.VisitProperty(true) },

            binding.contactButton.throttleClicks()
                .map { ListingEvent.RefreshEvent }
        )
            .subscribe(events::onNext)
    }
}
