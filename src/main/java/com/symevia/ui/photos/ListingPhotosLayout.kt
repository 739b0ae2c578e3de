/*
 * Shows a listing's photos full-screen as a swipeable carousel with a counter, a title, an
 * optional thumbnail strip and buttons, all drawn from a stream of ListingPhotosViewModel.
 * setupActions merges pager swipes, button clicks and toolbar navigation into one PublishSubject,
 * which is exposed as intents. render subscribes to the model stream and pushes each distinct
 * value into the bound views. Both sets of subscriptions share one CompositeDisposable, which is
 * disposed on detach. onFinishInflate must run before render emits, because the carousel adapter
 * is created there.
 */
package com.symevia.ui.photos

import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.support.v4.view.RxViewPager
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import androidx.recyclerview.widget.LinearLayoutManager
import app.extensions.throttleClicks
import com.symevia.App
import com.symevia.R
import com.symevia.ui.common.PhotoCarouselAdapter
import com.symevia.ui.common.WindowColorSlideCallback
import app.ui.binding.ListingPhotosBinding
import decoration.ItemSpacingDecoration
import drawables.PhotoBackgrounds
import app.resources.asActivity
import app.resources.dpToPx
import app.resources.getColor
import app.resources.getDimension
import app.resources.getFormattedString
import app.resources.getTintedDrawable
import app.resources.hide
import app.resources.show
import app.format.ColorUtils
import app.format.toOption
import app.format.unwrapSome
import base.HostActivity
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.absoluteValue
import app.mvi.MviView
import base.BaseLayout
import dragdismiss.SlideCallback

/*
    ListingPhotosLayout renders the corresponding ListingPhotosViewModel.

    Intents:
        - events: Photo actions, dismissal or photo selection

    Assumptions:
        - Does NOT maintain states, it'll update itself according to ListingPhotosViewModel

    Requirements:
        - render(model) to update the view
    */
class ListingPhotosLayout(context: Context, attrs: AttributeSet) : BaseLayout(context, attrs), MviView<PhotosEvent, ListingPhotosViewModel>, HostActivity.ApartmentPreferencesView {

    /**
     * Filled by App.component.inject in init; injection is skipped in edit mode, so the field
     * stays unset in the layout preview.
     */
    @Inject
    lateinit var picasso: Picasso

    /**
     * Holds the action subscriptions and every render subscription. It is disposed once on detach,
     * and RxJava disposes anything added to it after that straight away.
     */
    private val disposables = CompositeDisposable()

    /**
     * Only sink for user events; as a PublishSubject it drops events sent before anyone subscribes
     * to intents.
     */
    private val events: PublishSubject<PhotosEvent> = PublishSubject.create()

    /**
     * Set in setupViews during onFinishInflate; the photo subscription in bindViewModel calls it,
     * so models emitted before inflation would fail.
     */
    private lateinit var carouselAdapter: PhotoCarouselAdapter

    private val binding by lazy { ListingPhotosBinding.bind(this) }

    /**
     * The Section sits inside concatAdapter (joined in setupViews), so updating this section
     * refreshes the thumbnail list.
     */
    private val thumbnailAdapter = Section()
    private val concatAdapter = GroupieAdapter()

    init {
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override val intents: Observable<PhotosEvent> get() = events

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (isInEditMode) return

        setupActions()
        setupViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) return

        // Need to wait with the activity transition until ListingPhotosLayout is ready
        viewTreeObserver.addOnPreDrawListener(PostponedEnterListener(this, true))
    }

    /**
     * Disposing before super stops model emissions from touching views once they leave the window.
     */
    override fun onDetachedFromWindow() {
        disposables.dispose()

        super.onDetachedFromWindow()
    }

    /**
     * Always reports the press as handled and leaves the actual navigation to the consumer of
     * BackPressed.
     */
    override fun onBackPressed() = true.also { events.onNext(PhotosEvent.BackPressed) }

    /**
     * Every call adds two more subscriptions to the same stream; none are released until detach.
     */
    override fun render(viewModel: Observable<ListingPhotosViewModel>) {
        disposables += viewModel.bindViewModel()
        disposables += viewModel.bindCurrentPosition()
    }

    private fun setupViews() {
        setOnApplyWindowInsetsListener { _, insets -> applyWindowInsets(insets) }

        addSlideCallback(WindowColorSlideCallback(asActivity()))
        addSlideCallback(Gradient())

        binding.thumbnailList.apply {
            // Adds 4dp spacing between thumbnail_row items, with 0 for the second spacing
            // argument.
            addItemDecoration(ItemSpacingDecoration(R.layout.thumbnail_row, dpToPx(4), 0))

            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)

            concatAdapter.add(thumbnailAdapter)
            adapter = concatAdapter
        }

        binding.footer.background = PhotoBackgrounds.footerBackground()
        binding.overlay.background = PhotoBackgrounds.overlayBackground()

        binding.exitToolbar.apply {
            navigationIcon = getTintedDrawable(R.drawable.ic_arrow_back, R.color.white)
            setTitleTextColor(getColor(R.color.white))
        }

        carouselAdapter = PhotoCarouselAdapter(
            photoUrls = listOf(),
            picasso = picasso,
            context = context,
            zoomable = true
        )

        binding.photoPager.adapter = carouselAdapter
    }

    /**
     * Moves the toolbar below the status bar and lifts the bottom views above the navigation bar.
     * Returning consumed insets stops child views from applying the same padding again.
     */
    private fun applyWindowInsets(insets: WindowInsets): WindowInsets {
        val statusBarHeight = insets.systemWindowInsetTop
        val navigationBarHeight = insets.systemWindowInsetBottom

        (binding.exitToolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = statusBarHeight

        listOf(binding.thumbnailList, binding.nextButton, binding.closeButton).forEach { view ->
            (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = navigationBarHeight
        }

        return insets.consumeSystemWindowInsets()
    }

    private fun Observable<ListingPhotosViewModel>.bindViewModel(): CompositeDisposable {
        // Waits for the first distinct non-empty photo list, then flatMap subscribes to the whole
        // model stream again, so positions render only once photos exist. For example, index 2 of
        // 5 photos becomes (2, 5) for renderPosition, and the same pair repeated is skipped.
        val disposableCarousel = map(ListingPhotosViewModel::photoUrls)
            .filter(List<String>::isNotEmpty)
            .distinctUntilChanged()
            .flatMap { this@bindViewModel }
            .map { state -> state.currentPhotoIndex to state.photoUrls.size }
            .distinctUntilChanged()
            .subscribe(::renderPosition)

        // Sets the title only for names that come through toOption and unwrapSome, and only when
        // the name changes.
        val disposableTitle = map { state -> state.listingName.toOption() }
            .unwrapSome()
            .distinctUntilChanged()
            .subscribe(binding.exitToolbar::setTitle)

        val disposablePhotos = map(ListingPhotosViewModel::photoUrls)
            .distinctUntilChanged()
            .subscribe { photos -> carouselAdapter.setPhotoUrls(photos) }

        // Only this chain switches to the main thread; the others run on whatever thread the model
        // stream emits on.
        val disposableThumbnailVisibility = map(ListingPhotosViewModel::showThumbnails)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isVisible ->
                if (isVisible) {
                    binding.thumbnailList.show()
                } else {
                    binding.thumbnailList.hide()
                }
            }

        // Thumbnails update only while showThumbnails is true; while the strip is hidden it keeps
        // its last items.
        val disposableThumbnails = filter(ListingPhotosViewModel::showThumbnails)
            .map(ListingPhotosViewModel::thumbnails)
            .distinctUntilChanged()
            .subscribe { items -> thumbnailAdapter.update(items.toThumbnailItems()) }

        val disposableHeaderText = map(ListingPhotosViewModel::tourButtonLabel)
            .distinctUntilChanged()
            .subscribe { text ->
                binding.closeButton.text = text
            }

        return CompositeDisposable(
            disposableCarousel,
            disposableTitle,
            disposablePhotos,
            disposableThumbnailVisibility,
            disposableThumbnails,
            disposableHeaderText
        )
    }

    /**
     * Stores each new index on the hosting activity's intent under KEY_CURRENT_POSITION, so the
     * index stays on the activity and not in this view.
     */
    private fun Observable<ListingPhotosViewModel>.bindCurrentPosition() = map { it.currentPhotoIndex }
        .distinctUntilChanged()
        .subscribe { currentPosition ->
            asActivity().intent.putExtra(KEY_CURRENT_POSITION, currentPosition)
        }

    private fun setupActions() {
        val actionPageChange = RxViewPager.pageSelections(binding.photoPager).map { position ->
            PhotosEvent.SwipeCarouselPhoto(position)
        }

        val actionPrimary = binding.nextButton.throttleClicks().map {
            PhotosEvent.Retry
        }

        val actionSecondary = binding.closeButton.throttleClicks().map {
            PhotosEvent.Close
        }

        // Toolbar back clicks are throttled to the first one in each one-second window, on the
        // main thread.
        val actionBackPressed = RxToolbar.navigationClicks(binding.exitToolbar)
            .map(AnyToUnit)
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { PhotosEvent.BackPressed }

        disposables += Observable.mergeArray(actionPageChange, actionPrimary, actionSecondary, actionBackPressed)
                .subscribe(events::onNext)
    }

    private inner class Gradient : SlideCallback {

        /**
         * Reads the view's own translationY and ignores the offsets passed in. For example,
         * translationY 0 gives fully opaque black, half of panel_slide_distance gives alpha 0.5,
         * and anything beyond the distance is clamped to transparent.
         */
        override fun onSlide(elasticOffset: Float, elasticOffsetPixels: Float, rawOffset: Float, rawOffsetPixels: Float) {
            setBackgroundColor(
                ColorUtils.withAlphaFraction(
                    Color.BLACK,
                    1f - ((translationY.absoluteValue / getDimension(R.dimen.panel_slide_distance)).coerceIn(0f, 1f))
                )
            )
        }

        override fun onSheetDismissed() { /* no op */ }
    }

    /**
     * For example, (0, 5) selects the first page with animation, gives the counter string the
     * arguments 1 and 5, and scrolls the thumbnail strip to item 0.
     */
    private fun renderPosition(positionAndTotal: Pair<Int, Int>) {
        val position = positionAndTotal.first
        val total = positionAndTotal.second

        binding.photoPager.setCurrentItem(position, true)
        binding.counterText.text = getFormattedString(R.string.listing_photos_counter, position + 1, total)
        binding.thumbnailList.smoothScrollToPosition(position)
    }

    private inner class PostponedEnterListener(private val view: View, private val result: Boolean) : ViewTreeObserver.OnPreDrawListener {
        /**
         * Removes itself on the first pre-draw so the postponed enter transition starts only once.
         * Returning result (true here) lets that frame draw.
         */
        override fun onPreDraw(): Boolean {
            view.viewTreeObserver.removeOnPreDrawListener(this)
            asActivity().startPostponedEnterTransition()

            return result
        }
    }

    /**
     * Each thumbnail's click sends SelectThumbnail with that thumbnail's own position field, not
     * its index in this list.
     */
    private fun List<Thumbnail>.toThumbnailItems(): List<ThumbnailItem> = map { item ->
        ThumbnailItem(item.thumbnailUrl, item.isSelected, picasso) {
            events.onNext(PhotosEvent.SelectThumbnail(item.position))
        }
    }

    companion object {
        /**
         * Intent extra key written by bindCurrentPosition.
         */
        const val KEY_CURRENT_POSITION = "current_position"
    }
}
