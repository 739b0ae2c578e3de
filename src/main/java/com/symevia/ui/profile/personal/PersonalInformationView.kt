package com.symevia.ui.profile.personal

import cc.femto.kommon.mvp.MvpView
import com.symevia.data.model.User

interface PersonalInformationView : MvpView {
    fun bindTo(user: User)

    /**
     * Called with true when the request starts and with false when it finishes, fails or is
     * disposed.
     */
    fun showLoading(loading: Boolean)
    fun showError(error: String)

    fun finishActivity()
    fun openUrl(url: String)
}
