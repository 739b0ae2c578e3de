package com.symevia.ui.profile.email

import cc.femto.kommon.mvi.Intent

/**
 * Email preferences intents.
 */
sealed class EmailPreferencesIntent : Intent {

  /**
   * Triggers when going back.
   */
  object GoBack : EmailPreferencesIntent()

  /**
   * Triggers when "top matches" is clicked.
   */
  data class TopMatchesClicks(val selected: Boolean) : EmailPreferencesIntent()

  /**
   * Triggers when "updates" is clicked.
   */
  data class UpdatesClicks(val selected: Boolean) : EmailPreferencesIntent()

  /**
   * Triggers when "marketing" is clicked.
   */
  data class MarketingClicks(val selected: Boolean) : EmailPreferencesIntent()

  /**
   * Triggers when "engagement" is clicked.
   */
  data class EngagementClicks(val selected: Boolean) : EmailPreferencesIntent()

  /**
   * Triggers when "unsubscribe" is clicked.
   */
  data class UnsubscribeClicks(val selected: Boolean) : EmailPreferencesIntent()
}
