/*
 * Bundles what one shortlist map row displays: the interest and its listing, optional best unit,
 * rent specials and commute time, plus user preferences, tourCTAText and the fee transparency
 * flag.
 */
package app.shortlist2

import com.symevia.data.model.BestUnit
import com.symevia.data.model.CommuteMode
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.data.model.UserPrefs

data class ShortlistMapRowModel(
  val interest: Interest,
  val listing: Listing,
  val bestUnit: BestUnit?,
  val rentSpecialsWithNER: RentSpecialsWithNER?,
  val userPreferences: UserPrefs,
  val commuteMode: CommuteMode?,
  val travelTimeInMinutes: Int?,
  val tourCTAText: String,
  val shouldShowFeeTransparencyUi: Boolean
)
