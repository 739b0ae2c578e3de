package com.symevia.ui.main

import cc.femto.kommon.mvp.MvpView

import com.symevia.ui.listing.ListingTab

/** View interface for the main activity. */
interface MainView : MvpView {

    /** Show a generic error message to the user. */
    fun showError(error: String)

    /** Navigate the user to their profile. */
    fun navigateToProfile()

    /** Select and show the shortlist tab. */
    fun showShortlistTab()

    /** Show or hide the shortlist badge. */
    fun showShortlistBadge(show: Boolean)

    /** Select and show the matches tab. */
    fun showMatchesTab()

    /** Show the dialog confirming the user's intent to clear their shortlist. */
    fun showClearShortlistConfirmation()

    /** Show the dialog to upgrade the user's account. */
    fun showUpgradeDialog()

    /** Show the reactivation modal */
    fun showReactivationModal(
        reactivationType: MainPresenter.ReactivationType? = null
    )

    /** Navigate user to email preferences */
    fun navigateToEmailPreferences()

    /** Launch the landing activity */
    fun launchLandingActivity()

    /** Launch a listing activity with the specified tab */
    fun launchListingActivity(rentalId: String, tab: ListingTab)

    /** Launch a listing activity without interest section */
    fun launchListingWithoutInterestActivity(rentalId: String)

    /** Launch a cycling activity */
    fun launchCyclingActivity(rentalId: String, searchUuid: String)

    /** Launch a not-for-me cycling activity */
    fun launchNotForMeCyclingActivity(rentalId: String)

    /** Set which tab is initially selected by the user. */
    fun setDefaultTabPosition(tab: NavigationTab)

    /** Launch a content host activity to display specific content */
    fun launchContentHostActivity(contentUrl: String)

    /** Show the pride logo */
    fun showPrideLogo()
}
