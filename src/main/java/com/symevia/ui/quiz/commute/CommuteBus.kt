/*
 * Shares one CommuteData stream app-wide. A BehaviorSubject keeps the latest value for new
 * subscribers and for the value getter, which yields a fresh CommuteData until anything is
 * published.
 */
package com.symevia.ui.quiz.commute

import com.symevia.data.model.CommuteData
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommuteBus @Inject constructor() {

    private val subject: BehaviorSubject<CommuteData> = BehaviorSubject.create<CommuteData>()
    private val serializedSubject: Subject<CommuteData> = subject.toSerialized()

    val value: CommuteData
        get() = subject.value ?: CommuteData()

    fun publish(commuteData: CommuteData) {
        serializedSubject.onNext(commuteData)
    }

    fun toObservable(): Observable<CommuteData> {
        return serializedSubject
    }

}
