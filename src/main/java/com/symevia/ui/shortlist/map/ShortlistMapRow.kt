/*
 * Fills one card of the shortlist map carousel from a row model: title, interest toggle and its
 * popup menu, a preview photo loaded through Picasso, best-unit and price text, and the call and
 * message buttons. bindTo drives all of it. The click listeners capture the model passed in, so a
 * later bindTo replaces them with ones for the new model.
 */
package com.symevia.ui.shortlist.map

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView
import cc.femto.kommon.extensions.color
import cc.femto.kommon.extensions.gone
import cc.femto.kommon.extensions.string
import cc.femto.kommon.extensions.visible
import com.symevia.R
import com.symevia.data.model.BestUnit
import com.symevia.data.model.Interest
import com.symevia.data.model.Interest.State
import com.symevia.data.model.color
import com.symevia.data.model.displayName
import com.symevia.data.model.icon
import com.symevia.data.model.Listing
import com.symevia.databinding.ShortlistMapRowBinding
import com.symevia.util.extensions.popup
import com.symevia.util.extensions.toDollarString
import com.symevia.util.Cloudinary
import com.symevia.util.ImageType
import com.squareup.picasso.Picasso
import cc.femto.kommon.extensions.compoundDrawableEnd
import cc.femto.kommon.extensions.setCompoundDrawableStart

/**
 * A row within a list of [Interest] objects.
 */
class ShortlistMapRow @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet
) : CardView(context, attrs) {

  /**
   * Bound lazily to this card's own child views on first access.
   */
  val binding: ShortlistMapRowBinding by lazy { ShortlistMapRowBinding.bind(this@ShortlistMapRow) }

  /**
   * callListener and messageListener receive this row's listing when the matching button is
   * tapped; popupListener is passed through to the toggle's popup.
   */
  fun bindTo(
    viewModel: ShortlistMapRowModel,
    popupListener: (Int) -> Unit,
    callListener: (Listing) -> Unit,
    messageListener: (Listing) -> Unit,
    picasso: Picasso
  ) {

    binding.rowTitle.text = viewModel.listing.displayName
    binding.previewImageView.contentDescription = viewModel.listing.displayName

    // A null state is shown as MILD_INTEREST. Any state other than STRONG_INTEREST, MILD_INTEREST or VISITING throws in
    // setInterestToggle.
    setInterestToggle(viewModel.interest.state ?: State.MILD_INTEREST, popupListener)

    // Load the preview once before the first draw, when the view has its size for fit()
    val previewImageView = binding.previewImageView
    previewImageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
      override fun onPreDraw(): Boolean {
        // Removing the listener before loading makes the load run only once, even though later
        // frames fire pre-draw again.
        previewImageView.viewTreeObserver.removeOnPreDrawListener(this)
        // getOrNull(0) gives null for an empty photo list instead of throwing, so a listing with
        // no photos falls back to the fixed default image id.
        val previewUrl = viewModel.listing.photos.getOrNull(0)?.cloudinaryId
            ?: "v1/Android/listing/default"
        val url = Cloudinary.url(previewUrl, ImageType.ListingMedium)
        picasso.load(url)
            .placeholder(R.color.neutral1)
            .fit()
            .centerCrop()
            .into(binding.previewImageView)
        // Returning true lets the current frame draw.
        return true
      }
    })

    setBestUnitText(viewModel.bestUnit)
    binding.listedAtTextView.apply {
      // A unit with a price shows the listed-at text with the dollar-formatted price. A null unit
      // or null price shows the no-availability text instead.
      text = viewModel.bestUnit?.price?.let {
        this@ShortlistMapRow.string(R.string.listed_at_with_price, it.toDollarString())
      } ?: this@ShortlistMapRow.string(R.string.ldp_highlights_availability_none)
    }

    val nerWithSpecials = viewModel.rentSpecialsWithNER
    val relevantSpecial = nerWithSpecials?.relevantSpecial
    // The special price shows only when a relevant special exists and its monthly discount is
    // non-zero. A discount of 0 takes the else branch and hides both views.
    if (nerWithSpecials != null && relevantSpecial != null && relevantSpecial.monthlyPriceDiscount != 0) {
      binding.nerPrice.visible()
      binding.withSpecialsTextView.visible()
      binding.nerPrice?.text =
        viewModel.rentSpecialsWithNER!!.estimateWithSpecial.toDollarString()
      // Both branches set the listed-at size, 12 beside the special price and 14 without it, so a
      // rebind never keeps the size from an earlier model.
      binding.listedAtTextView.textSize = 12F
    } else {
      binding.nerPrice.gone()
      binding.withSpecialsTextView.gone()
      binding.listedAtTextView.textSize = 14F
    }

    binding.callButtonLayout
        .setOnClickListener { callListener(viewModel.listing) }
    binding.messageButtonLayout
        .setOnClickListener { messageListener(viewModel.listing) }
  }

  /**
   * Binds to the interest toggle button.
   */
  private fun setInterestToggle(
    interestState: State,
    popupListener: (Int) -> Unit
  ) {
    // The popup menu resource depends on the current state and is captured by the click listener
    // below.
    val menuId = when (interestState) {
      State.STRONG_INTEREST -> R.menu.interest_toggle_love_it
      State.MILD_INTEREST -> R.menu.interest_toggle_maybe
      State.VISITING -> R.menu.interest_toggle_visiting
      else -> throw AssertionError("Listing with negative interest is not allowed in shortlist")
    }
    binding.interestToggle.root.text = interestState.displayName
    binding.interestToggle.root.backgroundTintList = ColorStateList.valueOf(interestState.color)
    binding.interestToggle.root.setCompoundDrawableStart(interestState.icon)

    // The end drawable is tinted white and then assigned back to the button.
    val endDrawable = binding.interestToggle.root.compoundDrawableEnd
    if (endDrawable != null) {
      endDrawable.setTint(binding.interestToggle.root.color(R.color.white))
      binding.interestToggle.root.compoundDrawableEnd = endDrawable
    }

    // Each tap opens a popup built from the menu chosen above, and its callback goes to
    // popupListener.
    binding.interestToggle.root.setOnClickListener {
      binding.interestToggle.root.popup(menuId, callback = popupListener)
    }
  }

  private fun setBestUnitText(bestUnit: BestUnit?) {
    // Uses the unit's own toString; a null unit shows the no-units text.
    binding.bestUnitTextView.text = bestUnit?.toString() ?: string(R.string.shortlist_no_units)
  }
}
