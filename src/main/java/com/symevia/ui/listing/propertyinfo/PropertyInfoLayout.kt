/*
 * Drives a property listing screen as an MVI view. It turns one stream of PropertyInfoViewModel
 * into Compose and view-binding sections, and it turns taps into PropertyInfoAction values pushed
 * through a single subject. onFinishInflate sets the contact banner and subscribes the merged
 * intent streams once. Each render call adds a composite of derived subscriptions to disposables,
 * and detaching clears that composite. attachScope exists only while the view is attached and is
 * read when the cross-selling content composes.
 */
package com.symevia.ui.listing.propertyinfo

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import app.cycling.howitmatches.HowItMatches
import app.cycling.howitmatches.HowItMatchesAction
import app.extensions.isUnitListing
import app.extensions.openUrl
import app.extensions.tagged
import app.extensions.throttleClicks
import app.format.FeeTransparencyParser
import app.format.Quadruple
import app.format.toOption
import app.format.unwrapSome
import com.symevia.ui.matches.deals.LDPDealsUI as DealsUI
import app.mvi.MviView
import app.propertyinfo.PropertyInfoViewModel
import app.resources.asActivity
import app.resources.getColor
import app.resources.hide
import app.resources.show
import app.navigation.Navigator as AttachScope
import app.ui.binding.PropertyInfoLayoutBinding
import app.ui.phonedialog.PhoneDialogAction
import com.symevia.App
import com.symevia.R
import com.symevia.data.model.FloorPlan
import com.symevia.ui.common.AmenitiesView
import com.symevia.ui.dallenix.DalleNixBanner
import com.jakewharton.rxbinding2.view.attaches
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import pelledex.ui.ButtonBanner
import pelledex.ui.startTextingSource
import pelledex.ui.fastHelpSource as startTextingSourceFastHelp
import ui.crossselling.renderCrossSellingView
import ui.listing.common.MapCard
import ui.poi.PointsOfInterestSection

class PropertyInfoLayout(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), MviView<PropertyInfoAction, PropertyInfoViewModel> {

    @Inject lateinit var picasso: Picasso
    @Inject lateinit var model: PropertyInfoPresenter
    @Inject lateinit var feeTransparencyUtil: FeeTransparencyParser

    /**
     * Set on each attach and nulled on detach. It is captured when the cross-selling content
     * composes, so it can be null if composition happens while the view is detached.
     */
    private var attachScope: AttachScope? = null

    /**
     * Binds the children this layout already inflated, so the first access must follow inflation;
     * onFinishInflate is the earliest use here.
     */
    private val binding: PropertyInfoLayoutBinding by lazy { PropertyInfoLayoutBinding.bind(this) }
    private val disposables = CompositeDisposable()
    private val intentDisposables = CompositeDisposable()
    /**
     * One subject serves as both the sink for every user action and the exposed intents stream. A
     * PublishSubject does not replay, so actions emitted before anyone subscribes to intents are
     * lost.
     */
    private val actions: PublishSubject<PropertyInfoAction> = PublishSubject.create()
    /**
     * Receives actions from the HowItMatches composable; bindIntentStreams wraps them into
     * PropertyInfoAction.
     */
    private val events: PublishSubject<HowItMatchesAction> = PublishSubject.create()
    private val menuActionHandler: (PhoneDialogAction) -> Unit = ::handleMenuAction

    /**
     * Injection is skipped in layout preview, where the lateinit fields stay unset;
     * onFinishInflate also returns early there.
     */
    init {
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override fun onAttachedToWindow() {
        attachScope = AttachScope(asActivity())

        super.onAttachedToWindow()
        if (isInEditMode) return
    }

    override fun onDetachedFromWindow() {
        attachScope = null
        // clear() disposes the render subscriptions but leaves the composite usable, so later adds
        // still take effect. The merged intent stream is held separately and stays subscribed.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (isInEditMode) return

        // The banner's callback emits Refresh. Whether the banner is visible is decided later by
        // the supportsInstantDalleNix stream.
        binding.contactCompose.setContent {
            DalleNixBanner { actions.onNext(PropertyInfoAction.Refresh) }
        }
        bindIntentStreams()
    }

    override val intents: Observable<PropertyInfoAction> get() = actions

    /**
     * Every call adds another composite, so calling render twice without a detach in between keeps
     * both sets of subscriptions alive.
     */
    override fun render(viewModel: Observable<PropertyInfoViewModel>) {
        disposables += bindViewModel(viewModel)
    }

    /**
     * Each section builds its own chain from the same viewModel, so every subscribe attaches
     * separately upstream. The Compose sections hold their own subscriptions through their
     * compositions, and those are not part of the returned composite.
     */
    private fun bindViewModel(viewModel: Observable<PropertyInfoViewModel>): CompositeDisposable {
        binding.amenitiesCompose.setContent {
            val howItMatchesStream = viewModel.map { it.howItMatchesViewModel }
            HowItMatches(
                viewModel = howItMatchesStream,
                intents = events,
                modifier = Modifier.padding(16.dp)
            )
        }

        binding.footerCompose.setContent {
            PointsOfInterestSection(
                viewModel = viewModel.map { it.poiViewModel },
                interaction = { actions.onNext(PropertyInfoAction.TrackPoiInteraction(it)) },
                onLinkTap = ::openUrl
            )
        }

        // Null dealsDetails are dropped and repeated equal values are skipped. When floorplan is
        // null, no content is set and the previous deals UI stays.
        val dealsLoad = viewModel
            .map { it.dealsDetails.toOption() }
            .unwrapSome()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { dealsDetails ->
                val floorPlan = dealsDetails.floorplan
                if (floorPlan != null) {
                    binding.priceCompose.setContent {
                        DealsUI(
                            dealsDetails = dealsDetails,
                            seeMoreClicked = { emitFloorPlanSelected(floorPlan, dealsDetails.bestUnitId) }
                        )
                    }
                }
            }

        // This passes only when both cross-selling flags are true and a listing exists. With no
        // observeOn here, the content is set on whatever thread viewModel emits on.
        val listingNearbyFetch = viewModel
            .filter { it.shouldShowCrossSelling && it.isInCrossSellingExperiment }
            .map { it.listing to it.previousRentalId }
            .filter { (listing) -> listing != null }
            .distinctUntilChanged()
            .subscribe { (listing, previousRentalId) ->
                if (listing != null) {
                    binding.detailsCompose.setContent {
                        // For example, rentalId "A" with previousRentalId null yields keys ["A"].
                        val keys = listOf(listing.rentalId, previousRentalId)
                        renderCrossSellingView(
                            listing,
                            keys.filterNotNull(),
                            attachScope
                        )
                    }
                }
            }

        val highlightsLoad = viewModel
            .map {
                // The filter below checks only the first three values, so a change in the
                // experiment flag alone still re-renders the amenities.
                Quadruple(it.listing, it.highlights, it.userPrefs, it.isInAirbnbExperiment)
            }
            .filter { (listing, highlights, prefs) ->
                listing != null && highlights != null && prefs != null
            }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (listing, highlights, prefs, isInAirbnbExperiment) ->
                if (null != listing && highlights != null && prefs != null) {
                    binding.mapSection.root.bindTo(listing, getColor(R.color.pastel_blue))

                    binding.headerCompose.setContent {
                        AmenitiesView(
                            listing,
                            highlights,
                            prefs,
                            airbnbFriendly = isInAirbnbExperiment
                        )
                    }
                }
            }

        binding.featuresCompose.setContent {
            // Starts from an empty PropertyInfoViewModel, whose listing is null, so MapCard
            // appears only after an emission that carries a listing.
            val state by viewModel.subscribeAsState(PropertyInfoViewModel())

            state.listing?.let { listing ->
                MapCard(
                    standalone = false,
                    listing = listing,
                    onCardClicked = { emitDismiss() },
                    commutePrefs = state.commutePrefs,
                    commuteRoute = state.commuteRoute
                )
            }
        }

        // Passes when at least one score is present. Walk 80 with transit null passes, while both
        // null is dropped and the section keeps its earlier scores.
        val walkTransitScore = viewModel
            .map { Triple(it.walkScore, it.transitScore, it.nearestStops) }
            .filter { (walkScore, transitScore) -> walkScore != null || transitScore != null }
            .distinctUntilChanged()
            .subscribe { (walkScore, transitScore, nearestStops) ->
                binding.ownerSection.root
                    .bindScores(walkScore, transitScore, nearestStops)
            }

        // Floor plans are bound once per new listing history, from the latest view model
        val floorPlansLoad = viewModel
            .map { it.listingHistory.toOption() }
            .unwrapSome()
            .distinctUntilChanged()
            .flatMap { listingHistory -> viewModel.take(1) }
            .subscribe {
                // All three fields must be non-null; otherwise the emission is ignored and the
                // media section is left as it was.
                val listing = it.listing
                val userPrefs = it.userPrefs
                if (listing != null && userPrefs != null && it.listingHistory != null) {
                    val mediaBinding = binding.mediaSection

                    // Unqualified, this shows the whole layout, not just the media section.
                    show()
                    mediaBinding.priceText.hide()
                    mediaBinding.availabilityText.hide()

                    // Fee transparency UI is on when the listing's state is among the parser's
                    // state names.
                    mediaBinding.root.bindTo(
                        listing = listing,
                        userPrefs = userPrefs,
                        showFeeTransparencyUi = feeTransparencyUtil.getStateNames().contains(listing.state),
                        onSeeMoreClicked = ::scrollToFloorPlans,
                        unitFloorPlanClicked = { floorPlan, position ->
                            emitFloorPlanSelected(floorPlan, position)
                        }
                    )

                    // The title is shown only for non-unit listings outside fee-transparency
                    // states. Nothing here hides it again, so once shown it stays visible.
                    if (!listing.isUnitListing && !feeTransparencyUtil.getStateNames()
                            .contains(listing.state)
                    ) {
                        binding.titleText.show()
                    }
                }
            }

        val supportsBookInstantTour = viewModel
            .map { it.supportsInstantDalleNix }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { supportInstantBooking ->
                binding.contactCompose.apply {
                    // Visibility follows the latest flag, and distinctUntilChanged above skips
                    // repeated toggles.
                    if (supportInstantBooking) {
                        show()
                    } else {
                        hide()
                    }
                }
            }

        val supportsNurtureSms = viewModel
            .map { it.listing?.hasNurtureSMS.toOption() }
            .unwrapSome()
            .distinctUntilChanged()
            .subscribe { supportsNurtureSms ->
                binding.scheduleCompose.apply {
                    // A null hasNurtureSMS is dropped upstream. A false value neither clears nor
                    // hides any banner set earlier.
                    if (supportsNurtureSms) {
                        setContent {
                            ButtonBanner {
                                actions.onNext(PropertyInfoAction.TapOnSMS(startTextingSource))
                            }
                        }
                    }
                }
            }

        // Holds the seven Rx subscriptions, so clearing disposables on detach stops all of them
        // together.
        return CompositeDisposable(
            dealsLoad,
            highlightsLoad,
            listingNearbyFetch,
            walkTransitScore,
            floorPlansLoad,
            supportsBookInstantTour,
            supportsNurtureSms
        )
    }

    private fun scrollToFloorPlans() {
        // post defers the scroll until after pending layout, so top reflects the section's current
        // position. This one targets mapSection.
        binding.scrollContainer.post {
            binding.scrollContainer.smoothScrollTo(0, binding.mapSection.root.top)
        }
    }

    private fun scrollToHeader() {
        // Same deferred scroll as above, but it targets mediaSection.
        binding.scrollContainer.post {
            binding.scrollContainer.smoothScrollTo(0, binding.mediaSection.root.top)
        }
    }

    private fun bindIntentStreams() {
        // scrollToHeader runs as a side effect inside map, once per ScrollToUnits event, because
        // this chain has a single subscriber.
        val howItMatchesIntents = events.map { action ->
            if (action is HowItMatchesAction.ScrollToUnits) scrollToHeader()
            PropertyInfoAction.HowItMatchesWrapper(action)
        }
        // attaches() fires on every attach, so each re-attach emits Back.
        val fetchPropertyInfo = attaches().map { PropertyInfoAction.Back }
        // Throttled taps on titleText emit Reload; titleText is made visible only by the
        // floor-plan binding.
        val viewAllFloorPlanClicks = binding.titleText.throttleClicks()
            .map { PropertyInfoAction.Reload }

        // Subscribed once from onFinishInflate and held apart from the composite that detach clears.
        intentDisposables += Observable.merge<PropertyInfoAction>(
            howItMatchesIntents.tagged("howItMatchesIntent"),
            fetchPropertyInfo.tagged("fetchPropertyInfo"),
            viewAllFloorPlanClicks.tagged("viewAllFloorPlanClicks")
        )
            .subscribe(actions::onNext)
    }

    /**
     * Maps each phone dialog choice to exactly one action: Call becomes Expand, Sms becomes
     * TapOnSMS with the fast-help source, and Cancel becomes Retry.
     */
    private fun handleMenuAction(action: PhoneDialogAction) {
        actions.onNext(
            when (action) {
                PhoneDialogAction.Call -> PropertyInfoAction.Expand
                PhoneDialogAction.Sms -> PropertyInfoAction.TapOnSMS(startTextingSourceFastHelp)
                PhoneDialogAction.Cancel -> PropertyInfoAction.Retry
            }
        )
    }

    /**
     * index is either the tapped position in the floor-plan list or the deals' bestUnitId.
     */
    private fun emitFloorPlanSelected(floorPlan: FloorPlan, index: Int) {
        actions.onNext(PropertyInfoAction.TapOnUnitFloorPlan(floorPlan, index))
    }

    private fun emitDismiss() {
        actions.onNext(PropertyInfoAction.Share)
    }

    /**
     * Handles link taps from the points-of-interest section by delegating to the Context openUrl
     * extension.
     */
    private fun openUrl(url: String) {
        context.openUrl(url)
    }

}
