/*
 * Drives the feedback form: sending is enabled only for non-blank input, and the message is sent
 * with a fixed tag prefix. On a send, the button is disabled; when the request is subscribed, the
 * contact event is tracked and loading is shown, and loading is hidden when the request ends
 * either way. Success closes the screen and posts a confirmation, while failure re-enables the
 * button and shows an error.
 */
package com.symevia.ui.feedback

import cc.femto.kommon.extensions.multiplexResult
import cc.femto.kommon.extensions.string
import cc.femto.kommon.mvp.MvpBasePresenter
import com.symevia.R
import com.symevia.data.api.FeedbackApiInterface
import app.format.ErrorEvents
import analytics.EventTracker
import app.analytics.UiAction
import com.symevia.util.extensions.errorResponse
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

class FeedbackMessagePresenter @Inject constructor(
  private val feedbackApi: FeedbackApiInterface,
  private val snackBus: ErrorEvents,
  private val analytics: EventTracker
) : MvpBasePresenter<FeedbackMessageView>() {

  fun inputChanges(message: String) {
    view?.enableSendButton(message.isNotBlank())
  }

  fun sendButtonClicked(feedbackMessage: String) {
    // The button stays disabled until an error re-enables it, so a second tap cannot resend while
    // a request is pending.
    view?.enableSendButton(false)

    val formattedMessage = "[ANDROID_HUG_FEEDBACK_MESSAGE]\n---------------------------\n" +
      feedbackMessage

    val (success, error) = feedbackApi.feedback(formattedMessage)
      .doOnSubscribe {
        analytics.trackContactEvent(UiAction.SEND)
        view?.showLoading(true)
      }
      .doFinally {
        view?.showLoading(false)
      }.multiplexResult()

    disposables += success.subscribe {
      view?.finishActivity()
      snackBus.post(string(R.string.feedback_prompt_submitted_msg))
      Timber.i("Feedback submitted: \"$feedbackMessage\"")
    }

    disposables += error.subscribe {
      view?.enableSendButton(true)
      view?.showError(it.errorResponse()?.error ?: string(R.string.feedback_prompt_error_msg))
      Timber.d("Could not send feedback ($feedbackMessage): $it")
    }
  }
}
