/*
 * Shows one rental as a Groupie row backed by ListingCardLayout, passing its id and click callback
 * to the layout; id, equality and hash all come from the rental id alone.
 */
package com.symevia.ui.nopelist

import com.symevia.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import com.symevia.ui.listing.card.ListingCardLayout

class ListingCardItem(
  private val rentalId: String,
  private val clickListener: (String) -> Unit
) : Item() {

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    (viewHolder.containerView as ListingCardLayout).bindRental(rentalId) { clickListener(it) }
  }

  override fun getId(): Long {
    // Two different rental ids can share a hash, giving equal item ids even though equals tells
    // them apart.
    return rentalId.hashCode().toLong()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ListingCardItem

    if (rentalId != other.rentalId) return false

    return true
  }

  override fun hashCode(): Int {
    return rentalId.hashCode()
  }

  override fun getLayout() = R.layout.listing_card_layout
}
