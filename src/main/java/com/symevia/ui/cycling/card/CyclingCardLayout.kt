/*
 * Hosts one card view that builds its model at construction, wires it to an intent stream, and
 * only while attached feeds user events into that stream and draws the model's states. In
 * onAttachedToWindow it sets a navigator, merges button, scroll, Compose and photo events into
 * intents, and fans the state stream out to the view animator, the bound sections and several
 * Compose hosts. Every Compose host and render() subscribes to states on its own.
 * onDetachedFromWindow clears those subscriptions, drops the navigator and disposes the model.
 */
package com.symevia.ui.cycling.card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cycling.CyclingCardViewModel as CyclingCardModel
import app.cycling.howitmatches.HowItMatches
import app.cycling.howitmatches.HowItMatchesAction
import app.extensions.openUrl
import app.extensions.throttleClicks
import app.format.Quadruple
import app.format.toOption
import app.format.unwrapSome
import app.navigation.Navigator
import app.resources.asActivity
import app.resources.getColor
import app.resources.hide
import app.ui.binding.CyclingCardLayoutBinding
import com.jakewharton.rxbinding2.support.v4.widget.scrollChangeEvents
import com.squareup.picasso.Picasso
import com.symevia.App
import com.symevia.R
import com.symevia.ui.common.AmenitiesView
import com.symevia.ui.dallenix.DalleNixBanner
import com.symevia.ui.matches.deals.LDPDealsUI as DealsUI
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import pelledex.ui.ButtonBanner
import pelledex.ui.startTextingSource
import ui.listing.common.MapCard
import ui.poi.PointsOfInterestSection

/**
 * One card of the cycling stack: the listing's photo, its deal, amenities and how it matches, its units,
 * details, map and points of interest, with message and tour buttons; the pieces of the listing page's
 * property info, bound to the card's model. Its model is bound as soon as the card is built, so events
 * dispatched before it is attached are kept.
 */
class CyclingCardLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Filled by App.component.inject in init. In edit mode it is never set.
     */
    @Inject
    lateinit var picasso: Picasso

    /**
     * Bound to intents in init, before any view event can reach the intent stream.
     */
    @Inject
    lateinit var model: CyclingCardViewModel

    /**
     * Single sink for user actions. The model reads it, and both the merged view streams and the
     * Compose callbacks push into it.
     */
    private val intents = PublishSubject.create<CyclingCardIntent>()
    /**
     * Written by the HowItMatches composable. Its actions reach the model only through the
     * HowItMatchesWrapper mapping made on attach.
     */
    private val howItMatchesIntents = PublishSubject.create<HowItMatchesAction>()
    /**
     * Holds every subscription made on attach. clear() on detach disposes them but keeps the
     * container usable for a later attach.
     */
    private val disposables = CompositeDisposable()
    /**
     * Read when the loaded state arrives, not when the subscription is made, so a callback set any
     * time before that point is still called.
     */
    private var onLoadingComplete: (() -> Unit)? = null

    /**
     * Lazy, so binding looks up the children only on first use, after inflation has added them
     * rather than while the constructor runs.
     */
    private val binding by lazy { CyclingCardLayoutBinding.bind(this) }

    init {
        if (!isInEditMode) {
            App.component.inject(this)
            // Runs after inject, because model is lateinit and would throw if read first.
            model.bind(intents)
        }
    }

    /**
     * Replaces any earlier callback.
     */
    fun setOnLoadingComplete(callback: () -> Unit) {
        onLoadingComplete = callback
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        // Built from the hosting activity and set to null again on detach.
        model.setNavigator(Navigator(asActivity()))
        // Each subscriber below touches views, so emissions are moved to the main thread.
        val states = model.getStates().observeOn(AndroidSchedulers.mainThread())
        // Throws ClassCastException if contentLayout is not a CyclingCardPhotoLayout.
        val photo = binding.contentLayout as CyclingCardPhotoLayout
        photo.render(states)
        // Footer action button becomes Retry, Scroll offset is sent as ScrollChange(scrollY).
        disposables += Observable.mergeArray(
            photo.intents,
            howItMatchesIntents.map { CyclingCardIntent.HowItMatchesWrapper(it) },
            binding.scrollView.scrollChangeEvents().map { CyclingCardIntent.ScrollChange(it.scrollY()) },
            binding.footerSection.actionButton.throttleClicks().map { CyclingCardIntent.Retry },
            binding.primaryButton.throttleClicks().map { CyclingCardIntent.Message },
            binding.secondaryButton.throttleClicks().map { CyclingCardIntent.BookTour }
        ).subscribe(intents::onNext)
        // The first state with nothing left loading reports the card as loaded.
        disposables += states.filter { it.itemsLoading.isEmpty() }.take(1).subscribe { onLoadingComplete?.invoke() }
        disposables += states.subscribe { state ->
            binding.viewAnimator.displayedChildId = when {
                // An error takes precedence: a state with both errorMessage and listing shows the
                // footer.
                state.errorMessage != null -> binding.footerSection.root.id
                state.listing == null -> binding.detailsSection.root.id
                else -> binding.scrollView.id
            }
            // Set even when null, which clears the text from a previous error.
            binding.footerSection.descriptionText.text = state.errorMessage
            binding.secondaryButton.text = state.dalleNixCTA
        }
        // render's own CompositeDisposable is added here, so clearing on detach disposes all three
        // of its subscriptions too.
        disposables += render(states)
        binding.infoCompose.setContent {
            HowItMatches(states.map { it.howItMatchesViewModel }, howItMatchesIntents, Modifier.padding(16.dp))
        }
        binding.bottomCompose.setContent {
            PointsOfInterestSection(
                viewModel = states.map { it.poiViewModel },
                interaction = { intents.onNext(CyclingCardIntent.TrackPoiInteraction(it)) },
                onLinkTap = { context.openUrl(it) }
            )
        }
        binding.tagCompose.setContent {
            // Starts from a default CyclingCardModel until the first state arrives. With no
            // listing yet, no map card is drawn.
            val state by states.subscribeAsState(CyclingCardModel())
            state.listing?.let { listing ->
                MapCard(
                    standalone = false,
                    listing = listing,
                    onCardClicked = { intents.onNext(CyclingCardIntent.PointsOfInterestTapped) },
                    commutePrefs = state.commutePrefs,
                    commuteRoute = state.commuteRoute
                )
            }
        }
        binding.actionCompose.setContent {
            val state by states.subscribeAsState(CyclingCardModel())
            if (state.supportsInstantDalleNix) {
                DalleNixBanner { intents.onNext(CyclingCardIntent.BookTour) }
            }
        }
        binding.ratingCompose.setContent {
            val state by states.subscribeAsState(CyclingCardModel())
            if (state.listing?.hasNurtureSMS == true) {
                ButtonBanner { intents.onNext(CyclingCardIntent.TapOnSMS(startTextingSource)) }
            }
        }
    }

    /** The listing page's property info pieces that bind views from the card's model. */
    private fun render(states: Observable<CyclingCardModel>): CompositeDisposable {
        // Skips states without deal details. distinctUntilChanged rebuilds priceCompose only when
        // the details differ from the last ones.
        val deals = states
            .map { it.dealsDetails.toOption() }
            .unwrapSome()
            .distinctUntilChanged()
            .subscribe { dealsDetails ->
                val floorPlan = dealsDetails.floorplan
                // With no floor plan, priceCompose is left untouched and keeps whatever it showed
                // before.
                if (floorPlan != null) {
                    binding.priceCompose.setContent {
                        DealsUI(
                            dealsDetails = dealsDetails,
                            seeMoreClicked = {
                                intents.onNext(CyclingCardIntent.TapOnUnitFloorPlan(floorPlan, dealsDetails.bestUnitId))
                            }
                        )
                    }
                }
            }

        // Compares all four values together, so a change to the experiment flag alone rebinds the
        // stats and amenities.
        val amenities = states
            .map { Quadruple(it.listing, it.highlights, it.userPrefs, it.isInAirbnbExperiment) }
            .filter { (listing, highlights, prefs) -> listing != null && highlights != null && prefs != null }
            .distinctUntilChanged()
            .subscribe { (listing, highlights, prefs, isInAirbnbExperiment) ->
                if (listing != null && highlights != null && prefs != null) {
                    binding.statsSection.root.bindTo(listing, getColor(R.color.pastel_blue))
                    binding.headerCompose.setContent {
                        AmenitiesView(listing, highlights, prefs, airbnbFriendly = isInAirbnbExperiment)
                    }
                }
            }

        // The units are bound once per listing history, from the latest state.
        val units = states
            .map { it.listingHistory.toOption() }
            .unwrapSome()
            .distinctUntilChanged()
            .flatMap { states.take(1) }
            .subscribe {
                // The state here comes from a fresh take(1) subscription to states, not from the
                // history emission itself.
                val listing = it.listing
                val userPrefs = it.userPrefs
                if (listing != null && userPrefs != null) {
                    // The price text is hidden before the section is bound.
                    binding.actionsSection.priceText.hide()
                    binding.actionsSection.root.bindTo(
                        listing = listing,
                        userPrefs = userPrefs,
                        showFeeTransparencyUi = it.shouldShowFeeTransparencyUi,
                        onSeeMoreClicked = { binding.scrollView.smoothScrollTo(0, binding.statsSection.root.top) },
                        unitFloorPlanClicked = { floorPlan, unitId ->
                            intents.onNext(CyclingCardIntent.TapOnUnitFloorPlan(floorPlan, unitId))
                        }
                    )
                }
            }

        return CompositeDisposable(deals, amenities, units)
    }

    /**
     * Subscriptions are cleared first, so no view event reaches the model after it is disposed
     * below.
     */
    override fun onDetachedFromWindow() {
        disposables.clear()
        model.setNavigator(null)
        model.dispose()
        super.onDetachedFromWindow()
    }
}
