/*
 * Shows a listing's location as a card, with the inline address with zip in a text view and a
 * non-interactive map of the listing. Taps anywhere on the card are exposed as a stream of Unit
 * for the caller to subscribe to.
 */
package com.symevia.ui.listing.common

import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.symevia.data.model.Listing
import com.symevia.databinding.IncludeListingLocationBinding as ListingLocationLayoutBinding
import app.extensions.fullInlineAddressWithZip

class ListingLocationLayout(
  context: Context,
  attrs: AttributeSet
) : ConstraintLayout(
  context,
  attrs
) {

  /**
   * Created on first use, which is in onFinishInflate, after the child views that the binding
   * looks up exist.
   */
  private val binding by lazy { createBinding(this) }

  companion object {
    private fun createBinding(view: ListingLocationLayout) = ListingLocationLayoutBinding.bind(view)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) return
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Turns off map gestures once inflation finishes; this is also the first access that creates
    // the binding.
    binding.map.setInteractive(false)
  }

  fun getMapCardClicks(): Observable<Unit> {
      // Emits one Unit per click on the root view; the subscriber owns and must dispose the
      // subscription.
      return RxView.clicks(binding.root).map(AnyToUnit)
  }

  fun bindListing(listing: Listing) {
    binding.locationName.text = listing.fullInlineAddressWithZip()
    binding.map.setListing(listing)
  }
}
