/*
 * Contract the shortlist screen is driven through: switching between list and map, binding
 * interests with rent specials, showing or hiding a confirmation for an interest's state,
 * reporting errors, and launching the listing, tour or commute-preference screens or the dialer.
 */
package com.symevia.ui.shortlist

import cc.femto.kommon.mvp.MvpContentView

import com.symevia.data.model.Interest
import com.symevia.data.model.InterestWithListingHighlights
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.ui.listing.ListingTab
import com.symevia.util.analytics.EventSource

interface ShortlistView : MvpContentView {

  fun showErrorSnack(error: String)
  fun showList()
  fun showMap()
  fun bindTo(interestsHighlights: List<InterestWithListingHighlights>,
             specials: List<RentSpecialsWithNER>)
  fun showInterestNotificationConfirmation(interestId: Int, rentalId: String?,
                                           state: Interest.State)
  fun hideInterestNotificationConfirmation()
  fun launchListingActivity(rentalId: String, source: EventSource, tab: ListingTab)
  fun launchTourActivity(rentalId: String, source: EventSource)
  fun launchCommutePreferencesActivity()
  fun dialNumber(phoneNumber: String)
}
