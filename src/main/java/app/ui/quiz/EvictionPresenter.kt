/*
 * Saves the user's eviction answer and advances the quiz. setEvicted stores the flag and enables
 * the view. subscribeEviction then tracks the analytics step, reads the user once, saves a copy
 * with that flag and posts the Eviction step. Call setEvicted first, because the flag is read when
 * the user arrives.
 */
package app.ui.quiz

import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import analytics.EventTracker
import app.analytics.QuizStep as AnalyticsQuizStep
import app.presenter.Presenter
import com.symevia.data.model.User
import com.symevia.data.session.AppSessionInterface
import quiz.QuizBus
import quiz.QuizStep

/**
 * Manages whether a user has been evicted.
 */
class EvictionPresenter(
    private val session: AppSessionInterface,
    private val quizBus: QuizBus,
    private val analyticsV3: EventTracker
) : Presenter<EvictionView>() {

    private var hasBeenEvicted: Boolean = false
    /**
     * take(1) means each subscription handles only the first user emitted.
     */
    private val userObservable: Observable<User> = session.user.take(1)

    fun onStop() {
        // Nothing to do
    }

    fun setEvicted(hasBeenEvicted: Boolean) {
        this.hasBeenEvicted = hasBeenEvicted
        view?.setEvictionEnabled(true)
    }

    fun subscribeEviction() {
        analyticsV3.trackQuizEvent(AnalyticsQuizStep.EVICTION)
        disposables += userObservable
            .subscribe(this::updateEvictionStatus)
    }

    private fun updateEvictionStatus(user: User) {
        val updatedUser = user.copy(hasBeenEvicted = hasBeenEvicted)
        // The update's outcome is not observed before the step is posted.
        session.updateUser(updatedUser).subscribe()
        quizBus.post(QuizStep.Eviction)
    }

}
