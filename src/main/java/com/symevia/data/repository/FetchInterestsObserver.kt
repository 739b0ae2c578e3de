package com.symevia.data.repository

import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.subjects.BehaviorSubject

// Bound reference to the subject's onNext, forwarding each InterestsEvent to it
internal class FetchInterestsObserver(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, BehaviorSubject::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0),
    Function1<InterestsEvent, Any?> {

  /**
   * Forwards to onNext. The unchecked cast throws ClassCastException unless the bound receiver is
   * an BehaviorSubject.
   */
  override fun invoke(p1: InterestsEvent) {
    @Suppress("UNCHECKED_CAST")
    val receiver = this.receiver as BehaviorSubject<InterestsEvent>
    receiver.onNext(p1)
  }
}
