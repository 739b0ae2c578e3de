/*
 * Shared relay for interest selections: publish feeds a serialized PublishSubject, so observers
 * receive only values published after they subscribe.
 */
package com.symevia.ui.shortlist

import com.symevia.data.model.Interest

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShortlistSelectionBus @Inject constructor() {

  private val subject = PublishSubject.create<Interest>().toSerialized()

  fun publish(interest: Interest) {
    subject.onNext(interest)
  }

  fun toObservable(): Observable<Interest> {
    // Each subscriber drops a value equal to the one just before it.
    return subject.distinctUntilChanged()
  }
}
