package app.deeplink

import Qg.a
import Qg.d
import Qg.f0_2
import Tg.f_2
import analytics.ButtonLabel
import analytics.EntryPoint
import analytics.EventTracker
import app.format.AnalyticsTracker
import app.presenter.Presenter
import com.symevia.data.session.AppSessionInterface

class LandingPresenter(
    private val session: AppSessionInterface,
    private val analyticsV3: EventTracker,
    private val networkStatusHandler: AnalyticsTracker
) : Presenter<LandingView>() {

    private val scope = a(f0_2.b())

    override fun detach() {
        super.detach()

        scope.d()
    }

    fun onGetStartedClick() {
        // Tracking is recorded even when no view is attached; only the view call is skipped.
        analyticsV3.trackSplashInteraction(EntryPoint.GET_STARTED, "click", ButtonLabel.START_SIGN_IN.value)
        view?.onGetStartedRequested()
    }

    fun onLoginClick() {
        analyticsV3.trackSplashInteraction(EntryPoint.LOGIN, "click", ButtonLabel.SIGN_IN.value)
        view?.onSignInRequested()
    }

    /**
     * The collector captures the view passed in, not the presenter's view field, so it keeps using
     * that view.
     */
    private fun networkStatusCollector(view: LandingView): f_2<Boolean> =
        object : f_2<Boolean> {

            override suspend fun b(value: Boolean) {
                if (!value) view.onSignedOut()
            }
        }

    // Collects the network status until the scope is cancelled; only a lost connection is reported
    private suspend fun subscribeToNetworkChange(view: LandingView) {
        networkStatusHandler.networkStatus().a(networkStatusCollector(view))
    }

    fun onAttach(view: LandingView) {
        // Collection starts and the signed-in check runs before super.attach, so the view may hear
        // from them before the presenter holds it.
        scope.d { subscribeToNetworkChange(view) }
        if (session.isSignedIn()) {
            view.onAlreadySignedIn()
        }
        super.attach(view)
    }

}
