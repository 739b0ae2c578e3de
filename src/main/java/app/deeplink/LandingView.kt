/*
 * Callbacks the landing presenter uses for navigation and connection events.
 */
package app.deeplink

import app.presenter.PresenterView

interface LandingView : PresenterView {
    fun onConnectionLost()
    fun onGetStartedRequested()
    fun onSignInRequested()
    fun onAlreadySignedIn()
}
