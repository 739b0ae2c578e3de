/*
 * Screen contract the shortlist presenter drives: navigation to listing, property and tour
 * screens, the map or list layout, and display of interests, rent specials, upgrade prompts and
 * errors.
 */
package app.shortlist3

import app.analytics.ScreenSource
import app.presenter.ScreenView
import com.symevia.data.model.Interest
import com.symevia.data.model.InterestWithListingHighlights
import com.symevia.data.model.Listing
import com.symevia.data.model.RentSpecialsWithNER

interface ShortlistView : ScreenView {
  fun openListingView(listing: Listing, source: ScreenSource)
  fun openProperty(rentalId: String, source: ScreenSource)
  fun showStateUpgrade(interestId: Long, rentalId: String, state: Interest.State)
  /**
   * Receives the interests together with their specials; the specials list is empty when loading
   * them failed.
   */
  fun showRentSpecials(interestsHighlights: List<InterestWithListingHighlights>, specials: List<RentSpecialsWithNER>)
  fun showPatchError(error: String)
  fun showUnavailable()
  fun openDalleNix(rentalId: String, source: ScreenSource)
  fun openTourRequest(rentalId: String, source: ScreenSource)
  fun showMessageSent(rentalId: String)
  fun showMapView()
  fun showListView()
}
