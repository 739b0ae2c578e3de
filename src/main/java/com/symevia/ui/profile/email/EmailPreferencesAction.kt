/*
 * Defines every intent the email preferences screen can emit: back navigation, save, and five
 * switch toggles, each carrying that switch's checked state.
 */
package com.symevia.ui.profile.email

import app.mvi.LoginStateMarker

/**
 * Action intent for the [EmailPreferencesLayout].
 */
sealed class EmailPreferencesAction : LoginStateMarker {

    object NavigationClick : EmailPreferencesAction()

    data class TopMatchesClicks(val selected: Boolean) : EmailPreferencesAction()

    data class UpdatesClicks(val selected: Boolean) : EmailPreferencesAction()

    data class MarketingClicks(val selected: Boolean) : EmailPreferencesAction()

    data class EngagementClicks(val selected: Boolean) : EmailPreferencesAction()

    data class UnsubscribeClicks(val selected: Boolean) : EmailPreferencesAction()

    /**
     * Emitted by both the save button and the error view's retry button.
     */
    object SaveClick : EmailPreferencesAction()

}
