package quiz

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class QuizBus {
    private val resultSubject: Subject<QuizStep> = PublishSubject.create<QuizStep>().toSerialized()
    val results: Observable<QuizStep>
        get() = resultSubject
    var stateLocationIds = setOf<Int>()
    var hasMultipleCitiesSelected = false

    /**
     * Neither check reads the multiple-cities flag; the presenter reads hasMultipleCitiesSelected
     * directly for that branch.
     */
    fun isInDc(): Boolean = stateLocationIds.contains(257092)
    fun isInNy(): Boolean = stateLocationIds.contains(257113)

    fun post(result: QuizStep) {
        resultSubject.onNext(result)
    }
}
