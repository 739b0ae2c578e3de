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
import resources.getFormattedString
import resources.getString
import resources.hide
import resources.show
import app.format.CdnUrlBuilder
import app.format.PhotoSize
import util.toOption
import util.unwrapSome

class CyclingCardPhotoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs),
    MviView<CyclingCardIntent, CyclingCardViewModel> {

    @Inject
    lateinit var picasso: Wd.t_2
    private val binding: CyclingCardBinding by lazy { CyclingCardBinding.bind(this) }
    private val disposables = Ne.a_2()
    private val intentRelay: kf.b_2<CyclingCardIntent> =
        kf.b_2.n1<CyclingCardIntent>()

    /**
     * The layout preview has no App component, so injection is skipped there. picasso then stays
     * unset, so applyListing must not run in preview.
     */
    init {
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    /**
     * Each render adds its subscriptions to the same disposables container that detach clears.
     */
    override fun render(viewModel: Je.k_2<CyclingCardViewModel>) {
        if_.a_2.a(disposables, bindViewModel(viewModel))
    }

    private fun bindViewModel(viewModel: Je.k_2<CyclingCardViewModel>): Ne.a_2 {
        return Ne.a_2(
            viewModel // Photo
                .n0 { it.listing.toOption() }
                .unwrapSome()
                .H()
                .u0(Me.a_2.a())
                .N0(::applyListing),

            viewModel // Scrolls
                .n0(CyclingCardViewModel::scrollY)
                .H()
                .u0(Me.a_2.a())
                .N0(::applyScrollTranslation))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
        subscribeClicks()
    }

    private fun subscribeClicks() {
        // Taps on the photo and on the count are merged, so both send the same intent.
        val clicks = Je.k_2
            .o0(
                Ed.c_2.b(binding.photo) // Taps on the photo area
                    .n0(zd.a_2.d),

                Ed.c_2.b(binding.photoCount) // Taps on the photo count
                    .n0(zd.a_2.d))
            .Z0(1L, TimeUnit.SECONDS, Me.a_2.a())
            .n0(::tapOnPhotos)
        if_.a_2.a(disposables,
            Je.k_2.s0(clicks).N0(intentRelay::e))
    }

    /**
     * The index is always 0, so either tap opens the first photo.
     */
    private fun tapOnPhotos(it: Unit) = CyclingCardIntent.TapOnPhotos(0)

    /**
     * A null listing leaves the previous photo and captions in place.
     */
    private fun applyListing(listing: Listing?) {
        if (listing == null) return
        binding
            .photo
            .contentDescription = getFormattedString(R.string.cycling_card_photo_header, listing.displayName)

        // A listing with no photos falls back to Listing.defaultPhoto(), so an image is always
        // requested.
        val photo = listing.photos.firstOrNull() ?: Listing.defaultPhoto()
        picasso.i(CdnUrlBuilder.forPhoto(photo, PhotoSize.ListingMedium))
            .e()
            .a()
            .i(R.color.palette_1)
            .g(binding.photo)

        // The photo count fills the view_photos pattern. For example, 12 photos gives argument 12.
        // It still reads 0 when the default photo is shown.
        val caption = MessageFormat.format(getString(R.string.view_photos), listing.photos.size)
        with(binding) {
            // Only the first tour's link is checked. Without a usable link, the caption goes on
            // photoCount. Otherwise it moves to the details label and photoCount is hidden.
            if (listing.virtualTours.isEmpty() || listing.virtualTours.firstOrNull()?.link.isNullOrEmpty()) {
                photoCount.setText(caption)
                details.root.visibility = View.GONE
            } else {
                details.label.setText(caption)
                photoCount.visibility = View.GONE
            }
            // Even one unexpired special shows the badge.
            if (listing.specials.any { !it.isExpired }) {
                galleryRentSpecial.show()
            } else {
                galleryRentSpecial.hide()
            }
        }
    }

    private fun applyScrollTranslation(integer: Int) {
        // The photo moves at half the scroll speed. For example, scrollY 200 shifts it 100 px.
        binding.photo.translationY = integer / 2f
    }

    override val intents: Je.k_2<CyclingCardIntent>
        get() = intentRelay

    override fun onDetachedFromWindow() {
        disposables.f()
        super.onDetachedFromWindow()
    }
}
