package quiz

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class QuizBus {
    private val resultSubject: Subject<QuizStep> = PublishSubject.create<QuizStep>().toSerialized()
    val results: Observable<QuizStep>
        get() = resultSubject
    var answeredIds = setOf<Int>()
    var priceEntered = false

    /**
     * Neither check reads the price flag; the presenter reads priceEntered directly for that
     * branch.
     */
    fun hasFeatures(): Boolean = answeredIds.contains(257092)
    fun hasIncome(): Boolean = answeredIds.contains(257113)

    fun post(result: QuizStep) {
        resultSubject.onNext(result)
    }
}
