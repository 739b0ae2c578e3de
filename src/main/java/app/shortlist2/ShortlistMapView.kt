/*
 * Screen contract for the shortlist map, which receives directions, interests with listings, a
 * single interest, a commute point and prepared row models to display.
 */
package app.shortlist2

import app.presenter.ScreenView
import com.symevia.data.model.Directions
import com.symevia.data.model.Interest
import com.symevia.data.model.InterestWithListing

interface ShortlistMapView : ScreenView {
  fun showDirections(directions: Directions?)
  fun showInterestsWithListings(interests: List<InterestWithListing>)
  fun showInterest(interest: Interest)
  /**
   * The commute point arrives as separate latitude and longitude values.
   */
  fun showCommuteLocation(
      commuteLat: Double,
      commuteLon: Double
  )

  /** Show the given row models. */
  fun showRowModels(rowModels: List<ShortlistMapRowModel>)
}
