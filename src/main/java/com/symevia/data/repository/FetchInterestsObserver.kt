package com.symevia.data.repository

import kotlin.jvm.internal.FunctionReferenceImpl
import subjects.EventSubject

// Bound reference to the subject's onNext, forwarding each InterestsEvent to it
internal class FetchInterestsObserver(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, EventSubject::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0),
    Function1<InterestsEvent, Unit> {

  /**
   * Forwards to onNext. The unchecked cast throws ClassCastException unless the bound receiver is
   * an EventSubject.
   */
  override fun invoke(p1: InterestsEvent) {
    @Suppress("UNCHECKED_CAST")
    val receiver = this.receiver as EventSubject<InterestsEvent>
    receiver.onNext(p1)
  }
}
