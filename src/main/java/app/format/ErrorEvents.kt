package app.format

import Je.k_2
import kf.b_2
import kf.d_2

class ErrorEvents {
  private val subject: d_2<ErrorEvent> = b_2.create<ErrorEvent>().toSerialized()
  /**
   * Typed as k_2 so callers can observe events but can only add them through post.
   */
  val events: k_2<ErrorEvent> get() = subject

  fun post(message: String) {
    subject.onNext(ErrorEvent(message))
  }

  class ErrorEvent(message: String) {
    val text = message
  }
}
