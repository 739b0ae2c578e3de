/*
 * A single injected bus that broadcasts message events. Callers post with send, and subscribers
 * from toObservable receive only the events sent after they subscribe.
 */
package com.symevia.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SnackBus @Inject constructor() {

    /**
     * toSerialized keeps onNext calls from different threads from overlapping.
     */
    private val subject: Subject<Event> = PublishSubject.create<Event>().toSerialized()

    fun send(message: String) {
        subject.onNext(Event(message))
    }

    fun send(event: Event) {
        subject.onNext(event)
    }

    fun toObservable(): Observable<Event> {
        return subject
    }

    class Event(val message: String)

}
