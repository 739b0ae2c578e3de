/*
 * Wraps one listing as a Groupie list row. Binding passes the listing and image loader to the row
 * view and sends taps to the callback with the listing's rental id. The id, equality and hash let
 * the adapter match and compare rows across updates.
 */
package com.symevia.ui.listingavatars.adapter

import android.view.View
import com.symevia.R
import com.symevia.data.model.Listing
import com.symevia.ui.listingavatars.ListingAvatarRow
import com.squareup.picasso.Picasso
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * Represents a [Listing] in the avatar view.
 */
class ListingAvatarItem(
    private val listing: Listing,
    private val picasso: Picasso,
    private val clickListener: (String) -> Unit
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        (viewHolder.containerView?.findViewById<View>(R.id.row) as ListingAvatarRow)
            .bindTo(listing, picasso)
        (viewHolder.containerView?.findViewById<View>(R.id.row) as ListingAvatarRow)
            .setOnClickListener { clickListener(listing.rentalId) }
    }

    /**
     * Two items with the same rental id get the same stable id, even if other listing fields
     * differ.
     */
    override fun getId(): Long = listing.rentalId.hashCode().toLong()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ListingAvatarItem
        if (listing != other.listing) return false
        return true
    }

    override fun hashCode(): Int = listing.hashCode()

    override fun getLayout(): Int = R.layout.listing_avatar_row
}
