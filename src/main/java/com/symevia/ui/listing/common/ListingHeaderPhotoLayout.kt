/*
 * Header view that shows a listing's cover photo, its photo count and whether it has an active
 * rent special. Picasso is injected when the view is constructed. The view binding is created
 * lazily on first use, so setupWithListing should be called only after the layout's child views
 * exist. The photo count appears in one of two places, depending on whether the listing has a
 * usable virtual tour link.
 */
package com.symevia.ui.listing.common

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cc.femto.kommon.extensions.gone
import cc.femto.kommon.extensions.string
import cc.femto.kommon.extensions.visible
import com.symevia.App
import com.symevia.R
import com.symevia.data.model.Listing
import com.symevia.databinding.ListingHeaderPhotoLayoutBinding
import com.symevia.util.Cloudinary
import com.symevia.util.ImageType
import com.squareup.picasso.Picasso
import java.text.MessageFormat
import javax.inject.Inject

class ListingHeaderPhotoLayout(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    @Inject lateinit var picasso: Picasso

    private val binding by lazy {
        ListingHeaderPhotoLayoutBinding.bind(this)
    }

    init {
        // Layout previews run in edit mode without the app component, so injection is skipped
        // there. Picasso then stays uninitialized, and calling setupWithListing would throw.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    fun setupWithListing(listing: Listing) {
        // A listing with no photos falls back to a fixed default Cloudinary id, so the URL is
        // still built and loaded.
        val rawPhotoUrl = Cloudinary.url(
            listing.photos.firstOrNull()?.cloudinaryId ?: "v1/Android/listing/default",
            ImageType.ListingMedium
        )

        picasso.load(rawPhotoUrl)
            .fit()
            .centerCrop()
            .placeholder(R.color.neutral1)
            .into(binding.photo)

        val rawPhotoCountText = string(R.string.photos_count)
        // The resource string is a MessageFormat pattern that receives the photo count as its
        // argument, for example 0 for a listing with no photos.
        val photoCountText = MessageFormat.format(rawPhotoCountText, listing.photos.size)
        // Only the first tour's link is checked. A null or empty link there counts as no tour,
        // even if later tours have links.
        val has3dVeltaVo = listing.virtualTours.isNotEmpty() && listing.virtualTours.firstOrNull()?.link.isNullOrEmpty().not()

        // Exactly one of the two count views is visible: the badge shown alongside the 3D tour, or
        // the plain label.
        if (has3dVeltaVo) {
            binding.photoCount3dTourBadge.photoCountBadge.text = photoCountText
            binding.photoCount3dTourBadge.root.visible()
            binding.photoCount.gone()
        } else {
            binding.photoCount.text = photoCountText
            binding.photoCount.visible()
            binding.photoCount3dTourBadge.root.gone()
        }

        // Expired specials are ignored. The badge shows when at least one special is still active
        // and hides for an empty list.
        val hasSpecial = listing.specials.any { !it.isExpired }

        if (hasSpecial)
            binding.galleryRentSpecial.visible()
        else
            binding.galleryRentSpecial.gone()
    }
}
