/*
 * Carries quiz step results to subscribers through a serialized PublishSubject, alongside the
 * selected state location ids used by the DC and NY checks and a multiple-cities flag.
 */
package quiz

import com.symevia.ui.quiz.NEW_YORK_LOCATION_ID
import com.symevia.ui.quiz.WASHINGTON_DC_LOCATION_ID
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class QuizBus {
    /**
     * toSerialized lets post be called from several threads; a PublishSubject gives late
     * subscribers no earlier results.
     */
    private val resultSubject: Subject<QuizStep> = PublishSubject.create<QuizStep>().toSerialized()
    val results: Observable<QuizStep>
        get() = resultSubject
    var stateLocationIds = setOf<Int>()
    var hasMultipleCitiesSelected = false

    /**
     * Neither check reads the multiple-cities flag; the presenter reads hasMultipleCitiesSelected
     * directly for that branch.
     */
    fun isInDc(): Boolean = stateLocationIds.contains(WASHINGTON_DC_LOCATION_ID)
    fun isInNy(): Boolean = stateLocationIds.contains(NEW_YORK_LOCATION_ID)

    fun post(result: QuizStep) {
        resultSubject.onNext(result)
    }
}
