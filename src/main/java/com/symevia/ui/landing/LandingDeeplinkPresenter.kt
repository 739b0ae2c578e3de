/*
 * Chooses where the landing screen sends the user from two inputs: the session's sign-in state and
 * an optional deeplink.
 */
package com.symevia.ui.landing

import cc.femto.kommon.mvp.MvpBasePresenter
import com.symevia.data.model.Deeplink
import com.symevia.data.model.DeeplinkPath
import com.symevia.data.session.AppSessionInterface
import javax.inject.Inject

class LandingDeeplinkPresenter @Inject constructor(
        private val session: AppSessionInterface,
) : MvpBasePresenter<LandingDeeplinkView>() {

    fun handle(deeplink: Deeplink?) {
        val signedIn = session.isSignedIn()
        if (signedIn && deeplink != null) {
            view?.launchDeeplink(deeplink)
        } else if (signedIn && deeplink == null) {
            view?.launchMainActivity()
        } else if (!signedIn && deeplink?.path == DeeplinkPath.QUIZ.value) {
            view?.launchQuizActivity()
        } else if (!signedIn && deeplink != null) {
            view?.launchLoginActivity(deeplink)
        }
    }
}
