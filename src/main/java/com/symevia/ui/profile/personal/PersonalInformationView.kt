/*
 * Screen contract a presenter drives: show a user, loading state and errors, close the activity,
 * open a URL.
 */
package com.symevia.ui.profile.personal

import app.presenter.PresenterView
import com.symevia.data.model.User

interface PersonalInformationView : PresenterView {
    fun bindTo(user: User)

    fun showLoading(loading: Boolean)
    fun showError(error: String)

    fun finishActivity()
    fun openUrl(url: String)
}
