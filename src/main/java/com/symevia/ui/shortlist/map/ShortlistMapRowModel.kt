/*
 * Bundles everything one shortlist map row needs: the interest and its listing, optional best unit
 * and rent specials, user preferences, and optional commute mode and travel time.
 */
package com.symevia.ui.shortlist.map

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
)
