/*
 * Display actions the feedback presenter calls to show, hide, switch and report the modal's state.
 */
package com.symevia.ui.feedback

import cc.femto.kommon.mvp.MvpView

interface FeedbackModalView: MvpView {
    fun hide()
    fun show()
    fun showIntro()
    fun showFeedbackInput()
    fun openAppRating()
    fun showConfirmation(msg: String)
    fun showError(error: String)
}
