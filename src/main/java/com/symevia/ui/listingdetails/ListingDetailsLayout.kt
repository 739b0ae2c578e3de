/*
 * Displays a listing's detail screen and turns user input into ListingDetailsIntent values pushed
 * through one subject. At inflate it tints the toolbar, wires the app bar's parallax effect, and
 * merges the attach, retry, interest, back and share events into that subject. These subscriptions
 * live in inflateDisposables. Each attach call subscribes render. Render splits the view model
 * stream into several subscriptions, each redrawing one slice of state when that slice changes.
 * Those subscriptions go into disposables, which is cleared on detach, so drawing stops until
 * attach is called again.
 */
package com.symevia.ui.listingdetails

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import cc.femto.kommon.extensions.color
import cc.femto.kommon.extensions.dip
import cc.femto.kommon.extensions.gone
import cc.femto.kommon.extensions.string
import cc.femto.kommon.extensions.visible
import cc.femto.kommon.mvi.View
import cc.femto.kommon.ui.Scrims
import cc.femto.kommon.ui.ViewPagerAdapter
import cc.femto.kommon.ui.activity.ViewContainerActivity
import cc.femto.kommon.ui.widget.AspectRatioImageView
import com.symevia.App
import com.symevia.R
import com.symevia.databinding.ListingDetailsLayoutBinding
import com.symevia.util.Cloudinary
import com.symevia.util.ImageType
import com.symevia.util.extensions.fullInlineAddress
import com.symevia.util.extensions.snackError
import com.symevia.util.extensions.tintMenuIcons
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import com.jakewharton.rxbinding2.support.design.widget.offsetChanges
import com.jakewharton.rxbinding2.support.v7.widget.itemClicks
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.view.attaches
import com.jakewharton.rxbinding2.view.clicks
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.absoluteValue

/**
 * Implements the back-press listener: onBackPressed always returns true, so back is consumed here
 * and sent on as a GoBack intent.
 */
class ListingDetailsLayout(context: Context, attrs: AttributeSet) :
    CoordinatorLayout(context, attrs),
    View<ListingDetailsIntent, ListingDetailsViewModel>,
    ViewContainerActivity.OnBackPressedListener {

    /**
     * Filled by App.component.inject in init, outside edit mode only; in edit mode onFinishInflate
     * returns before any code that reads it.
     */
    @Inject
    lateinit var picasso: Picasso

    /**
     * Replaced by a new adapter each time the listing or tint colour changes.
     */
    private lateinit var carouselAdapter: CarouselAdapter

    /**
     * Cleared, not disposed, on detach, so the same container can take render subscriptions from a
     * later attach.
     */
    private val disposables = CompositeDisposable()

    /**
     * Subscriptions made once at inflate. They are kept across a detach, since nothing makes them
     * again on reattach.
     */
    private val inflateDisposables = CompositeDisposable()

    /**
     * Skips injection in layout previews, where isInEditMode is true.
     */
    init {
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    /**
     * [View] implementation
     */

    internal val intents = PublishSubject.create<ListingDetailsIntent>()
    /**
     * A PublishSubject does not replay, so an intent emitted before anyone subscribes here is
     * lost.
     */
    override fun intents(): Observable<ListingDetailsIntent> = intents

    /**
     * Each call adds one more set of render subscriptions; onDetachedFromWindow drops them all
     * together.
     */
    override fun attach(viewModel: Observable<ListingDetailsViewModel>) {
        disposables += render(viewModel)
    }

    /**
     * Bound on first use, which happens in setupLayout after the children have been inflated.
     */
    internal val binding by lazy { ListingDetailsLayoutBinding.bind(this) }

    /**
     * The child views exist only from this point, so the binding and the listeners are set up
     * here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            return
        }
        setupLayout()
        setupIntents()
    }

    override fun onDetachedFromWindow() {
        // Only render subscriptions stop; the intent wiring in inflateDisposables keeps running so
        // a reattach can fetch again.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun onBackPressed(): Boolean {
        intents.onNext(ListingDetailsIntent.GoBack)
        return true
    }

    /**
     * Private methods
     */
    private fun setupLayout() {
        val toolbar = binding.toolbar

        // Call mutate() on the navigation icon so that we don't tint all of the drawables
        // used elsewhere (since they share a constant state)
        toolbar.navigationIcon?.mutate()?.let {
            // Tints the mutated copy slate so other users of the same icon keep their colour.
            it.setTint(toolbar.color(R.color.slate))
            // Reassigned so the toolbar shows the mutated, tinted drawable.
            toolbar.navigationIcon = it
        }


        toolbar.inflateMenu(R.menu.listing_details_menu)
        binding.includeListingHeader.carousel.pageMargin = dip(8)

        val appBarLayout = binding.appBarLayout
        // The offset is 0 when the bar is fully expanded and grows negative as it collapses. The
        // carousel moves at half that speed, capped at its own height: offset -300 gives
        // translationY 150. The subtitle fades over its own height: with a height of 60, offset
        // -30 gives alpha 0.5, and -60 or less gives alpha 0.
        inflateDisposables += appBarLayout.offsetChanges().subscribe { offset ->
            val carousel = binding.includeListingHeader.carousel
            val newCarouselOffset = (-offset / 2).coerceIn(0, carousel.height)
            carousel.translationY = newCarouselOffset.toFloat()
            val subtitle = binding.includeListingHeader.listingSubtitle
            val subtitleAlpha = (offset.absoluteValue / subtitle.height.toFloat()).coerceIn(0f,
                    1f)
            subtitle.alpha = 1 - (subtitleAlpha)
        }

        // Uses the lazily built gradient declared at the bottom of the class.
        binding.interestButtonsScrim.background = BUTTON_SCRIM
    }

    private fun setupIntents() {

        // The first tap passes and further taps within two seconds are dropped, so a quick double
        // tap asks for one fetch.
        val onRetryClickIntent = binding.errorView.btnRetry.clicks()
                .throttleFirst(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map {
                    ListingDetailsIntent.FetchListingDetails
                }

        // Emits on every window attach for as long as the subscription lives, so each reattach
        // requests the listing again.
        val onAttachClickIntent = this.attaches()
                .map { ListingDetailsIntent.FetchListingDetails }

        val fetchMergedObservable =
                Observable.merge(onAttachClickIntent, onRetryClickIntent)

        // Create Interest
        val pandaInterestButtons = binding.interestButtons
        val interestObservable = pandaInterestButtons.root.clicks()
                .map {
                    ListingDetailsIntent.CreateInterest(it)
                }

        // Navigation Icon Click
        val navigationIconObservable = binding.toolbar.navigationClicks()
                .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map { ListingDetailsIntent.GoBack }

        // Toolbar Clicks
        val toolbarItemObservable = binding.toolbar.itemClicks().publish {
            Observable.mergeArray(
                    it.filter { it.itemId == R.id.action_share_ldp }
                            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                            .map {
                                ListingDetailsIntent.ShareProperty
                            }
            )

        }

        // Everything is forwarded into the intents subject and kept for the view's lifetime,
        // because this runs only once per inflate.
        inflateDisposables += Observable.mergeArray(
                fetchMergedObservable, interestObservable, navigationIconObservable,
                toolbarItemObservable
        ).subscribe {
            intents.onNext(it)
        }

    }

    /**
     * Each slice subscribes to viewModel on its own. The flatMap branches subscribe again with
     * take(1) and use the first model that new subscription receives.
     */
    private fun render(viewModel: Observable<ListingDetailsViewModel>): CompositeDisposable {
        val previousRender = viewModel.subscribe { vm ->

            // when the Errored, show error state
            val currentChildId = when {
                vm.isLoading -> binding.loadingView.root.id
                vm.isError -> binding.errorView.root.id
                else -> binding.contentView.id
            }

            binding.viewAnimator.setDisplayedChildId(currentChildId)

            if (vm.isError) {
                // Falls back to the generic message when the error carries no text.
                binding.errorView.errorMessage.text =
                        vm.error?.error ?: string(R.string.error_unable_to_load_msg)
            }
        }

        // distinctUntilChanged runs before filterSome, so a repeated error shows one snackbar. The
        // sequence null, E, null, E shows two.
        val errorStateDisposable = viewModel.map { it.error.toOptional() }
                .distinctUntilChanged()
                .filterSome()
                .subscribe { _ ->
                    snackError(string(R.string.error_unable_to_load_msg))
                }

        // Listing
        val listingTintColor = viewModel.map { it.listing to it.tintColor }
                .distinctUntilChanged()
                .subscribe { (listing, tintColor) ->
                    listing ?: return@subscribe
                    // Draws nothing until both the listing and its tint are present; a change to
                    // either value redraws the whole block.
                    tintColor ?: return@subscribe

                    // Toolbar stuff
                    binding.toolbar.tintMenuIcons(tintColor)
                    binding.collapsingToolbarLayout.title = listing.displayName

                    // Header stuff
                    binding.includeListingHeader.listingSubtitle.text =
                            listing.fullInlineAddress

                    val photoUrls = listing.photos.map {
                        Cloudinary.url(it.cloudinaryId, ImageType.ListingMedium)
                    }

                    // The click callback receives the real photo index, which the adapter derives
                    // from the page position.
                    carouselAdapter = CarouselAdapter(
                            photoUrls, picasso, context, { position ->
                        intents.onNext(ListingDetailsIntent.ViewPhoto(position))
                    })
                    val carousel = binding.includeListingHeader.carousel
                    carousel.adapter = carouselAdapter

                    // Starting on page 1 leaves page 0 to the left, so with several photos the
                    // user can swipe both ways at once.
                    if (photoUrls.size > 1) {
                        @Suppress("ReplaceWithOperatorAssignment")
                        carousel.currentItem = 1
                    }

                    // specials
                    listing.specials
                            .firstOrNull { !it.isExpired }
                            ?.let { special ->
                                binding.special.root.bindTo(special, tintColor)
                                binding.special.root.visible()
                            } ?: binding.special.root.gone()

                    binding.basicsTitle.setBackgroundColor(tintColor)
                    binding.detailsTitle.setBackgroundColor(tintColor)
                    // init runs before bindTo further down, so the tint is in place when the
                    // amenities are bound.
                    binding.amenities.root.init(tintColor)

                    binding.map.bindTo(listing)
                    binding.topAmenities.root.bindTo(listing.topAmenities, picasso, tintColor)
                    binding.amenities.root.bindTo(listing, picasso)
                    binding.description.root.bindTo(listing)
                    binding.detailsView.root.bindTo(listing, tintColor)
                }

        // filterSome runs before distinctUntilChanged, so clearing highlights does not hide the
        // card; only a new non-null value redraws it. The card is drawn only when the listing,
        // user prefs and tint are also present.
        val highlightsDisposable = viewModel.map { it.highlights.toOptional() }
                .filterSome()
                .distinctUntilChanged()
                .flatMap { viewModel.take(1) }
                .subscribe { viewModel ->

                    if (viewModel.listing == null || viewModel.highlights == null
                            || viewModel.userPrefs == null || viewModel.tintColor == null) {
                        return@subscribe
                    }
                    binding.highlights.root.bindTo(
                            viewModel.highlights, viewModel.listing, viewModel.userPrefs,
                            viewModel.commutePrefs, viewModel.travelTime, viewModel.tintColor)
                    binding.highlights.root.visible()

                }

        // Redraws the commute route when the route, the prefs or the travel time changes.
        // travelTime may be null, but route and prefs must both be set.
        val mapDisposable = viewModel.map { Triple(it.route, it.commutePrefs, it.travelTime) }
                .distinctUntilChanged()
                .subscribe { (route, prefs, travelTime) ->
                    route ?: return@subscribe
                    prefs ?: return@subscribe
                    binding.map.bindTo(prefs, route, travelTime)
                }

        // Like highlights: each distinct non-null pandaInfo takes the current model. The layout is
        // bound only when listing, userPrefs, tintColor and source are all set.
        val pandaLayoutDisposable = viewModel.map { it.pandaInfo.toOptional() }
                .filterSome()
                .distinctUntilChanged()
                .flatMap { viewModel.take(1) }
                .subscribe { viewModel ->
                    if (viewModel.listing == null || viewModel.userPrefs == null
                            || viewModel.tintColor == null || viewModel.source == null) {
                        return@subscribe
                    }
                    binding.pandaLayout.bindTo(
                            viewModel.listing, viewModel.userPrefs,
                            viewModel.tintColor, viewModel.source, viewModel.pandaInfo, true)
                }

        // The toggle waits for the next pre-draw pass and removes its listener there, so it runs
        // once per change. Showing is then delayed by 600 ms, while hiding happens right away.
        // Returning true lets that frame draw.
        val showInterestButtonsDisposable = viewModel.map { it.showInterestButtons }
                .distinctUntilChanged()
                .subscribe { showInterestButtons ->
                    // Show or hide the interest buttons once the next frame is about to be drawn
                    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            viewTreeObserver.removeOnPreDrawListener(this)
                            if (showInterestButtons) {
                                postDelayed({
                                    binding.interestButtons.root.show()
                                }, 600L)
                            } else {
                                binding.interestButtons.root.hide()
                            }
                            return true
                        }
                    })

                }

        // Returned as a single composite so that attach can track it as one entry in disposables.
        return CompositeDisposable(
                errorStateDisposable, previousRender, listingTintColor, highlightsDisposable,
                mapDisposable, pandaLayoutDisposable, showInterestButtonsDisposable)

    }

    /**
     * Creates one image page per position and reuses photos cyclically through a page count far
     * beyond the list size.
     */
    private class CarouselAdapter(
            private val photoUrls: List<String>,
            private val picasso: Picasso,
            private val context: Context,
            private val clickListener: (position: Int) -> Unit = {}) : ViewPagerAdapter() {

        override fun getItem(position: Int): android.view.View {
            // Maps the page onto a photo, so with 3 photos page 7 shows photo 1. An empty list
            // gives a count of 0, so this is never called then.
            val adaptedPosition = position % photoUrls.size
            val imageView = AspectRatioImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.layoutParams =
                    android.view.ViewGroup.LayoutParams(
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
            // Each page is twice as wide as it is tall.
            imageView.setRatio(2, 1)

            // Shows a flat neutral colour until Picasso has loaded the image.
            picasso.load(photoUrls[adaptedPosition])
                    .placeholder(R.color.neutral1)
                    .into(imageView)

            // Set click listeners
            imageView.setOnClickListener { clickListener.invoke(adaptedPosition) }

            return imageView
        }

        // Returns Int.MAX_VALUE for two or more photos so swiping can wrap; otherwise the plain
        // size, 1 or 0.
        override fun getCount() =
            // If just a single page, don't bother showing a second one
                if (photoUrls.size > 1) Int.MAX_VALUE
                else photoUrls.size

    }

    /**
     * Opaque white fading through a cubic gradient, built on first access from setupLayout.
     */
    private val BUTTON_SCRIM: Drawable by lazy {
        Scrims.makeCubicGradientScrimDrawable(Color.argb(255, 255, 255, 255), 9, 80)
    }

}
