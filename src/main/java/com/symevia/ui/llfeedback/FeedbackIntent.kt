/*
 * Defines the actions the feedback screens emit, from stepping between screens to sending a star
 * rating or an optional message.
 */
package com.symevia.ui.llfeedback

import app.mvi.LoginStateMarker

sealed class FeedbackIntent : LoginStateMarker {
    object Next : FeedbackIntent()
    object Done : FeedbackIntent()
    object Cancel : FeedbackIntent()
    data class StarSelected(val rating: Int) : FeedbackIntent()
    data class SubmitFreeForm(val message: String?) : FeedbackIntent()
}
