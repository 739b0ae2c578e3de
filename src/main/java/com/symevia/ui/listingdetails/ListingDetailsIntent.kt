/*
 * Lists the actions the listing details screen can send to its model: loading the listing, opening
 * a photo at a position, recording an interest state, going back and sharing.
 */
package com.symevia.ui.listingdetails

import cc.femto.kommon.mvi.Intent
import com.symevia.data.model.Interest

sealed class ListingDetailsIntent: Intent {
    object FetchListingDetails : ListingDetailsIntent()
    data class ViewPhoto(val position: Int) : ListingDetailsIntent()
    data class CreateInterest(val state: Interest.State) : ListingDetailsIntent()
    object GoBack : ListingDetailsIntent()
    object ShareProperty : ListingDetailsIntent()
}
