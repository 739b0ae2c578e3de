/*
 * Drives the landing screen: each button logs a splash interaction and then asks the view to
 * navigate. onAttach starts a network watch that tells the view when the connection drops, and
 * detach stops it by cancelling the IO scope, so onAttach has to come before detach.
 */
package app.deeplink

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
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

    /**
     * Once detach cancels this scope, later launches are cancelled at once, so a second onAttach
     * on the same instance does not watch the network again.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun detach() {
        super.detach()

        scope.cancel()
    }

    fun onGetStartedClick() {
        analyticsV3.trackSplashInteraction(EntryPoint.GET_STARTED, "click", ButtonLabel.START_SIGN_IN.value)
        view?.onGetStartedRequested()
    }

    fun onLoginClick() {
        analyticsV3.trackSplashInteraction(EntryPoint.LOGIN, "click", ButtonLabel.SIGN_IN.value)
        view?.onSignInRequested()
    }

    private fun networkStatusCollector(view: LandingView): FlowCollector<Boolean> =
        object : FlowCollector<Boolean> {

            // True values are ignored, and every false emission calls onConnectionLost on the IO
            // coroutine, so repeated false values report repeatedly.
            override suspend fun emit(value: Boolean) {
                if (!value) view.onConnectionLost()
            }
        }

    // Collects the network status until the scope is cancelled; only a lost connection is reported
    private suspend fun subscribeToNetworkChange(view: LandingView) {
        networkStatusHandler.networkStatus().collect(networkStatusCollector(view))
    }

    fun onAttach(view: LandingView) {
        scope.launch { subscribeToNetworkChange(view) }
        // This check runs before super.attach, so onAlreadySignedIn goes straight to the passed
        // view.
        if (session.isSignedIn()) {
            view.onAlreadySignedIn()
        }
        super.attach(view)
    }

}
