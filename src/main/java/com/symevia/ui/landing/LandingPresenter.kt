/*
 * Presenter for the landing screen. It records a launch screen event on attach, and each of its
 * two buttons logs a splash click before asking the view to navigate.
 */
package com.symevia.ui.landing

import cc.femto.kommon.mvp.MvpBasePresenter
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ScreenEvent
import com.symevia.util.analyticsV3.AnalyticsV3
import com.symevia.util.analyticsV3.FormEntityObjectLabel
import com.symevia.util.analyticsV3.SplashScreenEventSection
import javax.inject.Inject

class LandingPresenter @Inject constructor(
        private val analytics: Analytics,
        private val analyticsV3: AnalyticsV3,
) : MvpBasePresenter<LandingView>() {

    override fun onAttach(view: LandingView) {
        super.onAttach(view)
        analytics.screen(ScreenEvent.LAUNCH)
    }

    fun login() {
        // The click is tracked first. If no view is attached, the event is still logged but no
        // navigation happens.
        analyticsV3.trackSplashInteraction(SplashScreenEventSection.LOGIN, "click", FormEntityObjectLabel.SIGN_IN.value)
        view?.launchLoginActivity()
    }

    fun getStarted() {
        analyticsV3.trackSplashInteraction(SplashScreenEventSection.GET_STARTED, "click", FormEntityObjectLabel.START_SIGN_IN.value)
        view?.launchQuizActivity()
    }
}
