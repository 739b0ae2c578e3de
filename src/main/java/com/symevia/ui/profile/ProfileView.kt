/*
 * Declares what ProfilePresenter calls on the profile screen: binding a User, showing a dialog or
 * confirmation, and opening each preferences, feedback, URL or landing destination.
 */
package com.symevia.ui.profile

import cc.femto.kommon.mvp.MvpView

import com.symevia.data.model.User

interface ProfileView: MvpView {
    fun resetScrollPosition()
    fun launchCommuteChangeAlertDialog()
    fun showConfirmation(message: String)
    fun bindTo(user: User)
    fun openUrl(url: String)
    fun openPersonalInformation()
    fun openEmailPreferences()
    fun openApartmentPreferences()
    fun openLocationPreferences()
    fun openCommutePreferences()
    fun openFeedbackMessageActivity()
    fun launchLandingActivity()
}
