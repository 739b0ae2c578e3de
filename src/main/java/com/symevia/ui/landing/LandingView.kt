/*
 * Navigation targets the landing presenter opens from its two buttons.
 */
package com.symevia.ui.landing

import cc.femto.kommon.mvp.MvpView

interface LandingView : MvpView {
    fun launchLoginActivity()
    fun launchQuizActivity()
}
