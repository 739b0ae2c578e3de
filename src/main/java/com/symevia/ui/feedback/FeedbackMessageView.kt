/*
 * Screen operations the feedback presenter calls: close, error, send button, loading.
 */
package com.symevia.ui.feedback

import cc.femto.kommon.mvp.MvpView

interface FeedbackMessageView : MvpView {
  fun finishActivity()
  fun showError(error: String)
  fun enableSendButton(enable: Boolean)
  fun showLoading(show: Boolean)
}
