/*
 * Detail screen for one cycling card listing, built as an MVI view. It turns taps on the toolbar,
 * buttons, map, interest buttons and floor plans into CyclingDetailCardIntent values on one
 * subject, and renders its content from a nested CyclingCardModel instead of from its own view
 * model. onFinishInflate wires the layout and the view-level intents. attach then hooks the card
 * model to the child views and feeds it an InitEvent for each rental id it sees. Every
 * subscription lands in one CompositeDisposable, which is cleared on detach before the card model
 * is detached.
 */
package com.symevia.ui.cycling.detail

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout

import cc.femto.kommon.extensions.activity
import cc.femto.kommon.extensions.color
import cc.femto.kommon.extensions.gone
import cc.femto.kommon.extensions.string
import cc.femto.kommon.extensions.visible
import cc.femto.kommon.mvi.View
import cc.femto.kommon.ui.activity.ViewContainerActivity

import com.symevia.App
import com.symevia.R
import com.symevia.data.model.Interest
import com.symevia.databinding.CyclingDetailCardLayoutBinding
import com.symevia.navigation.Navigator
import com.symevia.ui.cycling.card.CyclingCardIntent
import com.symevia.ui.cycling.card.CyclingCardModel
import com.symevia.ui.cycling.card.CyclingCardViewModel
import com.symevia.ui.cycling.detail.CyclingDetailCardActivity.FinishAction
import com.symevia.ui.cycling.detail.CyclingDetailCardIntent.GoBack
import com.symevia.ui.cycling.detail.CyclingDetailCardIntent.MessageProperty
import com.symevia.ui.cycling.detail.CyclingDetailCardIntent.TapOnMap
import com.symevia.ui.cycling.detail.CyclingDetailCardIntent.TapOnUnitFloorPlan
import com.symevia.ui.cycling.detail.CyclingDetailCardIntent.VisitProperty
import com.symevia.util.Sextuple
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import com.jakewharton.rxbinding2.support.v4.widget.scrollChangeEvents
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Has only the XML inflation constructor, so it must be inflated from a layout. It also consumes
 * back presses forwarded by ViewContainerActivity.
 */
class CyclingDetailCardLayout(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), View<CyclingDetailCardIntent, CyclingDetailCardViewModel>,
    ViewContainerActivity.OnBackPressedListener {

    /**
     * Set by App.component.inject in init, and only outside edit mode.
     */
    @Inject lateinit var cyclingCardModel: CyclingCardModel

    /**
     * Holds the subscriptions from setupLayout, setupIntents and attach, so that clearing it in
     * onDetachedFromWindow stops all of them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * A PublishSubject, so intents emitted before anyone subscribes to intents() are dropped.
     */
    internal val intents = PublishSubject.create<CyclingDetailCardIntent>()
    /**
     * Lazy because binding needs the inflated children, and its first use is in onFinishInflate.
     */
    private val binding by lazy { CyclingDetailCardLayoutBinding.bind(this) }

    init {
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override fun intents(): Observable<CyclingDetailCardIntent> = intents

    /**
     * The card model is attached first, so its intent sources and the InitEvent subscription exist
     * before its view model is rendered. Rendering observes on the main thread because every
     * subscriber touches views.
     */
    override fun attach(viewModel: Observable<CyclingDetailCardViewModel>) {
        attachCyclingCardModel(viewModel)
        disposables += render(viewModel)
        disposables += renderCyclingCard(
            cyclingCardModel.viewModel()
                .observeOn(AndroidSchedulers.mainThread())
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            return
        }

        setupLayout()
        setupIntents()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }

        // start the postponed enter transition once the view is about to be drawn
        postDelayed(
            {
                // The listener removes itself before acting, so each registration starts the
                // transition at most once. renderCyclingCard registers the same listener when
                // highlights arrive, so whichever path draws first starts the transition.
                val view = this
                viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        viewTreeObserver.removeOnPreDrawListener(this)
                        view.activity.startPostponedEnterTransition()
                        return true
                    }
                })
            },
            500L
        )
    }

    /**
     * Subscriptions are cleared before the model is detached, so no view callbacks run during
     * teardown. inject(null) drops the Navigator that attachCyclingCardModel built from the
     * activity.
     */
    override fun onDetachedFromWindow() {
        disposables.clear()
        cyclingCardModel.inject(null)
        cyclingCardModel.detach()
        super.onDetachedFromWindow()
    }

    /**
     * Always consumes the press. Closing the screen is left to whoever handles GoBack with
     * FinishAction.NONE.
     */
    override fun onBackPressed(): Boolean {
        intents.onNext(GoBack(FinishAction.NONE))
        return true
    }

    private fun attachCyclingCardModel(
        detailCardViewModel: Observable<CyclingDetailCardViewModel>
    ) {
        cyclingCardModel.inject(
            Navigator(activity)
        )

        // The photo and how-it-matches child views supply their own card intents. Retry clicks are
        // throttled to the first one per 2 seconds and become FetchListing.
        val cyclingCardIntents = Observable.merge(
            binding.cyclingCardPhoto.root.intents(),
            binding.howItMatches.root.intents(),
            binding.errorView.btnRetry.clicks()
                .throttleFirst(
                    2,
                    TimeUnit.SECONDS,
                    AndroidSchedulers.mainThread()
                ).map {
                    CyclingCardIntent.FetchListing
                }
        )
        cyclingCardModel.attach(cyclingCardIntents)

        // Each child subscribes to cyclingCardModel.viewModel() on its own, each on the main
        // thread.
        binding.cyclingCardPhoto.root.attach(
            cyclingCardModel.viewModel()
                .observeOn(AndroidSchedulers.mainThread())
        )
        binding.howItMatches.root.attach(
            cyclingCardModel.viewModel()
                .observeOn(AndroidSchedulers.mainThread())
        )

        // A null rentalId dispatches nothing. Each emission with a rentalId dispatches InitEvent
        // again, even when the pair repeats.
        disposables += detailCardViewModel
            .map { it.rentalId to it.categoryCode }
            .subscribe {
                it.first?.let { rentalId ->
                    cyclingCardModel.dispatchEvent(CyclingCardModel.InitEvent(rentalId, it.second))
                }
            }
    }

    private fun setupLayout() {
        // mutate gives this toolbar its own copy of the drawable, so the slate tint does not
        // spread to other users of the same drawable. The result is assigned back so the tinted
        // copy is shown.
        binding.toolbar.navigationIcon?.mutate()?.let {
            it.setTint(color(R.color.slate))
            binding.toolbar.navigationIcon = it
        }
        binding.interestButtons.root.show()

        // Integer division, clamped to the photo height. For example, scrollY 300 gives 150, and
        // with a 400 px photo, scrollY 1000 gives 500, clamped to 400.
        disposables += binding.contentView.scrollChangeEvents()
            .subscribe {
                // move the header photo at half the scroll speed
                binding.cyclingCardPhoto.photo.translationY =
                    (it.scrollY() / 2).coerceIn(0, binding.cyclingCardPhoto.photo.height).toFloat()
            }

        disposables += binding.interestButtons.root.clicks()
            // prevent double taps...
            .throttleFirst(
                1,
                TimeUnit.SECONDS,
                AndroidSchedulers.mainThread()
            )
            // User interacts with card
            .subscribe {
                // Each interest choice leaves the screen with the matching swipe action. Any other
                // state throws IllegalArgumentException inside the subscriber.
                when (it) {
                    Interest.State.NO_INTEREST -> {
                        intents.onNext(GoBack(FinishAction.SWIPE_LEFT))
                    }
                    Interest.State.MAYBE -> {
                        intents.onNext(GoBack(FinishAction.SWIPE_RIGHT))
                    }
                    Interest.State.LOVE_IT -> {
                        intents.onNext(GoBack(FinishAction.SWIPE_UP))
                    }
                    else -> {
                        throw IllegalArgumentException(
                            "unexpected interest state: $it"
                        )
                    }
                }
            }
    }

    private fun setupIntents() {
        // Navigation and map taps are not throttled. The book and message buttons each keep their
        // own 1-second throttle, so tapping both in quick succession emits both intents.
        disposables += listOf(
            binding.toolbar.navigationClicks()
                .map { GoBack(FinishAction.NONE) },
            binding.location.root.mapClicks()
                .map { TapOnMap },
            binding.bookTourButton.clicks()
                .throttleFirst(
                    1,
                    TimeUnit.SECONDS,
                    AndroidSchedulers.mainThread()
                )
                .map { VisitProperty },
            binding.messageButton.clicks()
                .throttleFirst(
                    1,
                    TimeUnit.SECONDS,
                    AndroidSchedulers.mainThread()
                )
                .map { MessageProperty }
        ).let {
            Observable.mergeArray(*it.toTypedArray())
        }
            .subscribe(intents::onNext)
    }

    private fun render(viewModel: Observable<CyclingDetailCardViewModel>): CompositeDisposable {
        return CompositeDisposable()
    }

    /**
     * Each part of the card view model has its own subscription with distinctUntilChanged on just
     * the values it uses, so a view rebinds only when its inputs change.
     */
    private fun renderCyclingCard(viewModel: Observable<CyclingCardViewModel>): CompositeDisposable {
        val subscriptions = CompositeDisposable()

        subscriptions += viewModel
            .subscribe {
                // Any error state shows the error view. The message falls back to the generic
                // string when either the error or its text is null.
                binding.viewAnimator.setDisplayedChildId(
                    if (it.isError) binding.errorView.root.id
                    else binding.contentView.id
                )
                if (it.isError) {
                    binding.errorView.errorMessage.text = it.error?.error
                        ?: string(R.string.error_unable_to_load_msg)
                }
            }

        // The tuple is compared by value, so a change in any of its six fields rebinds.
        // commutePrefs and travelTime may be null and are passed through as they are, while the
        // other four must be present.
        subscriptions += viewModel.map {
            Sextuple(
                it.highlights,
                it.listing,
                it.userPrefs,
                it.commutePrefs,
                it.travelTime,
                it.rentSpecials
            )
        }
            .distinctUntilChanged()
            .subscribe {
                it.let { (highlight, listing, userPrefs, commutePrefs, travelTime, rentSpecials) ->
                    if (highlight != null
                        && listing != null
                        && userPrefs != null
                        && rentSpecials != null
                    ) {
                        binding.howItMatches.root.bindTo(
                            highlight,
                            listing,
                            userPrefs,
                            commutePrefs,
                            travelTime,
                            rentSpecials,
                            true
                        )
                    }
                }
            }

        // Each distinct non-null highlights value registers a fresh one-shot pre-draw listener
        // that starts the postponed enter transition.
        subscriptions += viewModel
            .map { it.highlights.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .subscribe {
                val view = this
                viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        viewTreeObserver.removeOnPreDrawListener(this)
                        view.activity.startPostponedEnterTransition()
                        return true
                    }
                })
            }

        subscriptions += viewModel
            .map { it.listing.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .subscribe {
                binding.toolbar.title = it.displayName

                binding.location.root.bindTo(it)
                binding.detailsView.root.bindTo(
                    it,
                    color(R.color.burple)
                )
            }

        // The commute section binds only when route, prefs and time are all non-null. If any of
        // them is missing, the last binding stays.
        subscriptions += viewModel.map {
            Triple(
                it.commuteRoute,
                it.commutePrefs,
                it.travelTime
            )
        }
            .distinctUntilChanged()
            .subscribe {
                it.let { (route, prefs, time) ->
                    if (route != null && prefs != null && time != null) {
                        binding.location.root.bindTo(prefs, route, time)
                    }
                }
            }

        // combineLatest emits nothing until listing, userPrefs and rentSpecials have each been
        // non-null at least once. After that it re-emits whenever any of the three changes.
        subscriptions += Observables.combineLatest(
            viewModel.map { it.listing.toOptional() }
                .filterSome()
                .distinctUntilChanged(),
            viewModel.map { it.userPrefs.toOptional() }
                .filterSome()
                .distinctUntilChanged(),
            viewModel.map { it.rentSpecials.toOptional() }
                .filterSome()
                .distinctUntilChanged()
        )
            .subscribe { (listing, userPrefs, rentSpecials) ->
                binding.priceAvailabilityDivider.apply {
                    if (listing.hasUnitLevelAvailability) visible() else gone()
                }
                // The floor-plan callback turns a tapped unit's id and photo URL into
                // TapOnUnitFloorPlan on the shared intents subject.
                binding.priceAvailability.root.bindTo(
                    listing,
                    userPrefs,
                    rentSpecials,
                    { unitId: String, photoUrl: String ->
                        intents.onNext(TapOnUnitFloorPlan(unitId, photoUrl))
                    }
                )
            }

        // Null userPrefs count as no amenities, so the divider is hidden.
        subscriptions += viewModel.map { it.userPrefs?.amenities ?: emptyList() }
            .distinctUntilChanged()
            .subscribe {
                binding.amenitiesDivider.apply {
                    if (it.isEmpty()) gone() else visible()
                }
            }

        subscriptions += viewModel
            .map { it.highlights.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .subscribe {
                // Pet amenities come before general amenities in both the matching and the missing
                // lists.
                binding.amenities.root.bindTo(
                    it.petAmenities.matching + it.amenities.matching,
                    it.petAmenities.missing + it.amenities.missing
                )
            }

        // Returned so attach can add the whole group to disposables.
        return subscriptions
    }
}
