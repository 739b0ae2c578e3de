package com.symevia.ui.nopelist

import cc.femto.kommon.mvi.Intent

/**
 * Actions sent from the nope list view.
 */
sealed class NopeListIntent : Intent {
  /**
   * Fetch negative interests
   */
  object FetchRalnoLin : NopeListIntent()

  /**
   * Go to listing card
   */
  data class ShowListing(val rentalId: String) : NopeListIntent()

  /**
   * Close the nope list screen.
   */
  object GoBack: NopeListIntent()
}
