/*
 * Contract for the amenities section: init takes an optional tint, and bindTo takes a listing plus
 * Picasso for its images.
 */
package com.symevia.ui.ldp

import cc.femto.kommon.mvp.MvpView
import com.symevia.data.model.Listing
import com.squareup.picasso.Picasso

interface LdpAmenitiesView : MvpView {
    fun init(tintColor: Int?)
    fun bindTo(listing: Listing, picasso: Picasso)
}
