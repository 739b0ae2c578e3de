/*
 * Declares what the main presenter may ask of its view: open other screens, show dialogs, errors
 * and badges, set the tab, and switch between the matches and navigation content. MainLayout
 * implements each call.
 */
package com.symevia.ui.main

import android.net.Uri
import app.feedback.SessionData
import app.presenter.PresenterView
import app.analytics.ScreenSource

/**
 * View interface for the main screen.
 */
interface MainLayoutView : PresenterView {
    /**
     * In MainLayout this behaves like a user tap on the tab.
     */
    fun setDefaultTabPosition(tab: MainTab)

    fun openCycling(
        rentalIds: List<String>,
        categoryCode: String,
        title: String,
        shouldShowFeeTransparencyUi: Boolean,
        eventSource: ScreenSource,
        shouldLaunchContactModal: Boolean
    )

    /**
     * Callers may omit the type, which then passes null to the prompt.
     */
    fun showReactivationPromptModal(reactivationType: MainReactivation.ReactivationType? = null)

    fun openUri(uri: Uri)

    fun openListing(rentalId: String, launchMessages: Boolean, shouldLaunchContactModal: Boolean)

    fun openListingForContact(rentalId: String, shouldLaunchContactModal: Boolean)

    fun openLanding()

    fun showUpdateDialog()

    fun showLogoutDialog()

    fun showClearShortlistDialog()

    fun openContentHost(contentUrl: String)

    fun showMatchesBadge(show: Boolean)

    fun openDalleNix(rentalId: String)

    fun openOffline()

    fun openLLFeedback(propertyId: String, sessionData: SessionData)

    fun showError(error: String)

    /**
     * In MainLayout, this and showMatchesTab pick which child the view animator displays.
     */
    fun showNavigationView()

    fun openProfile()

    fun openEmailPreferences()

    fun showAvailableUnits(rentalId: String, shouldShowFeeTransparencyUi: Boolean)

    fun showMatchesTab()
}
