package com.symevia.ui.quiz

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuizBus @Inject constructor() {

    /** Location ids of the selected states, used to decide which quiz steps are skipped **/
    var stateLocationIds = emptySet<Int>()

    val isInNy: Boolean
        get() = NEW_YORK_LOCATION_ID in stateLocationIds

    val isInDc: Boolean
        get() = WASHINGTON_DC_LOCATION_ID in stateLocationIds

    var hasMultipleCitiesSelected = false

    private val subject: Subject<QuizStep> = PublishSubject.create<QuizStep>().toSerialized()

    fun publish(result: QuizStep) = subject.onNext(result)

    fun asObservable(): Observable<QuizStep> = subject
}
