/*
 * Navigation and error callbacks that the deeplink presenter drives on its attached screen.
 */
package com.symevia.ui.landing

import cc.femto.kommon.mvp.MvpView
import com.symevia.data.model.Deeplink

interface LandingDeeplinkView : MvpView {
    fun showError(error: String)
    fun launchDeeplink(deeplink: Deeplink)
    fun launchLoginActivity(deeplink: Deeplink)
    fun launchMainActivity()
    fun launchQuizActivity()
}
