/*
 * Passes published interests on to current subscribers only; nothing is stored or replayed for
 * late subscribers.
 */
package app.shortlist3

import com.symevia.data.model.Interest
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import io.reactivex.subjects.PublishSubject

/**
 * A very simple in memory buffer of interests
 */

class InterestEventRelay {
  private val subject: Subject<Interest> = PublishSubject.create<Interest>().toSerialized()

  fun publish(interest:Interest){
    subject.onNext(interest)
  }

  fun observeInterests(): Observable<Interest> {
    // Consecutive equal interests are dropped for each subscriber.
    return subject.distinctUntilChanged()
  }
}
