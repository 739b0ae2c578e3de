/*
 * A constraint layout that draws the cycling card's header photo and turns taps on it into
 * intents. render subscribes to the view-model stream twice: once to load the first listing photo,
 * caption and special badge, and once to shift the photo as the card scrolls. On attach, taps on
 * the photo or caption are throttled, mapped to TapOnPhotos and pushed into intentRelay, which the
 * intents property exposes. All of these subscriptions go into disposables, which is cleared on
 * detach.
 */
package com.symevia.ui.cycling.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.symevia.App
import com.symevia.R
import com.symevia.data.model.Listing
import app.cycling.CyclingCardViewModel
import app.ui.binding.CyclingCardBinding
import java.text.MessageFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.mvi.MviView
import app.resources.getFormattedString
import app.resources.getString
import app.resources.hide
import app.resources.show
import app.format.CdnUrlBuilder
import app.format.PhotoSize
import app.format.toOption
import app.format.unwrapSome
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

class CyclingCardPhotoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs),
    MviView<CyclingCardIntent, CyclingCardViewModel> {

    /**
     * Set by App.component in init; it is left unset in layout-editor previews.
     */
    @Inject
    lateinit var picasso: Picasso
    /**
     * Lazy, so binding happens on first use, after the child views exist, not during construction.
     */
    private val binding: CyclingCardBinding by lazy { CyclingCardBinding.bind(this) }
    /**
     * clear() on detach, not dispose(), so the container can take new subscriptions if the view is
     * attached again.
     */
    private val disposables = CompositeDisposable()
    /**
     * A PublishSubject gives no replay, so taps made while nothing subscribes to intents are lost.
     */
    private val intentRelay: PublishSubject<CyclingCardIntent> =
        PublishSubject.create<CyclingCardIntent>()

    init {
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    /**
     * Each call adds another pair of subscriptions; nothing removes earlier ones until detach.
     */
    override fun render(viewModel: Observable<CyclingCardViewModel>) {
        disposables += bindViewModel(viewModel)
    }

    /**
     * distinctUntilChanged on the listing uses equals, so the same listing is not reloaded on
     * unrelated view-model updates such as scroll changes.
     */
    private fun bindViewModel(viewModel: Observable<CyclingCardViewModel>): CompositeDisposable {
        return CompositeDisposable(
            viewModel // Photo
                .map { it.listing.toOption() }
                .unwrapSome()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::applyListing),

            viewModel // Scrolls
                .map(CyclingCardViewModel::scrollY)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::applyScrollTranslation))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
        subscribeClicks()
    }

    /**
     * Runs on every attach; the detach clear() removes the previous subscription, so taps are not
     * counted twice.
     */
    private fun subscribeClicks() {
        val clicks = Observable
            .merge(
                RxView.clicks(binding.photo) // Taps on the photo area
                    .map(AnyToUnit),

                RxView.clicks(binding.caption) // Taps on the photo count
                    .map(AnyToUnit))
            .throttleFirst(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map(::tapOnPhotos)
        // mergeArray over a single source just passes clicks through.
        disposables += Observable.mergeArray(clicks).subscribe(intentRelay::onNext)
    }

    /**
     * Both tap targets open the gallery at its first photo.
     */
    private fun tapOnPhotos(it: Unit) = CyclingCardIntent.TapOnPhotos(0)

    private fun applyListing(listing: Listing?) {
        if (listing == null) return
        binding
            .photo
            .contentDescription = getFormattedString(R.string.cycling_card_photo_header, listing.displayName)

        // A listing with no photos still shows Listing.defaultPhoto() rather than a blank view.
        val photo = listing.photos.firstOrNull() ?: Listing.defaultPhoto()
        picasso.load(CdnUrlBuilder.forPhoto(photo, PhotoSize.ListingMedium))
            .fit()
            .centerCrop()
            .placeholder(R.color.palette_1)
            .into(binding.photo)

        // The photo count fills the pattern, e.g. 12 photos gives the view_photos text with 12
        // inserted.
        val caption = MessageFormat.format(getString(R.string.view_photos), listing.photos.size)
        with(binding) {
            // If there are no virtual tours, or the first has a null or empty link, the caption
            // view shows the count and the details panel is hidden; otherwise the details title
            // shows the count and the caption view is hidden.
            if (listing.virtualTours.isEmpty() || listing.virtualTours.firstOrNull()?.link.isNullOrEmpty()) {
                binding.caption.setText(caption)
                details.root.visibility = View.GONE
            } else {
                details.titleText.setText(caption)
                binding.caption.visibility = View.GONE
            }
            // The rent-special badge shows if at least one special is not expired.
            if (listing.specials.any { !it.isExpired }) {
                root.findViewById<View>(R.id.gallery_rent_special).show()
            } else {
                root.findViewById<View>(R.id.gallery_rent_special).hide()
            }
        }
    }

    private fun applyScrollTranslation(integer: Int) {
        // The photo moves at half the scroll speed: scrollY 200 gives a translationY of 100 px.
        binding.photo.translationY = integer / 2f
    }

    /**
     * Tap intents come only from intentRelay; render never writes to it.
     */
    override val intents: Observable<CyclingCardIntent>
        get() = intentRelay

    /**
     * Subscriptions are cleared before super so that no callbacks reach views after the detach.
     */
    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }
}
