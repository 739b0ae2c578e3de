package app.format

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ErrorEvents {
  private val subject: Subject<ErrorEvent> = PublishSubject.create<ErrorEvent>().toSerialized()
  /**
   * Typed as Observable so callers can observe events but can only add them through post.
   */
  val events: Observable<ErrorEvent> get() = subject

  fun post(message: String) {
    subject.onNext(ErrorEvent(message))
  }

  class ErrorEvent(message: String) {
    val text = message
  }
}
