/*
 * Lists every action the matches screen can send through the MVI Intent type; because the
 * hierarchy is sealed, a when over MatchesIntent can be exhaustive without an else branch.
 */
package com.symevia.ui.matches

import android.view.View
import cc.femto.kommon.mvi.Intent

sealed class MatchesIntent : Intent {
  object FetchMatches : MatchesIntent()
  object SelectTab : MatchesIntent()
  object ViewProfile : MatchesIntent()
  object PreferencesHeaderClicked : MatchesIntent()
  object UpdatePreferences : MatchesIntent()

  /**
   * categoryView defaults to null here, while ViewListing requires callers to pass it explicitly,
   * even as null.
   */
  data class ViewCategory(
    val rentalIds: List<String>,
    val categoryCode: String,
    val categoryName: String,
    val categoryView: View? = null,
  ) : MatchesIntent()

  data class ViewListing(
    val rentalId: String,
    val categoryCode: String,
    val categoryView: View?,
  ) : MatchesIntent()

  object UpdateApartmentPrefs : MatchesIntent()
  object UpdateLocationPrefs : MatchesIntent()
}
