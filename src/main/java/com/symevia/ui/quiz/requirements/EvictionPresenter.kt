/*
 * Records whether the user has ever been evicted as one quiz answer. The view calls
 * selectionClicked with the choice, which stores it and enables Next. nextButtonClicked then
 * tracks the answer and waits for the current non-empty session user. It saves a copy of that user
 * with the flag set and publishes QuizStep.Eviction on the quiz bus.
 */
package com.symevia.ui.quiz.requirements

import cc.femto.kommon.mvp.MvpBasePresenter
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.quiz.QuizBus
import com.symevia.ui.quiz.QuizStep
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.QuizEvent
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class EvictionPresenter @Inject constructor(
    private val session: AppSessionInterface,
    private val quizBus: QuizBus,
    private val analytics: Analytics
) : MvpBasePresenter<EvictionView>() {

    /**
     * Each subscription gets one current non-empty user and then completes, so every Next press
     * does one separate save.
     */
    private val user = session.user.asObservable().filterSome().take(1)
    /**
     * Defaults to false, so that value is saved if Next is pressed before any selection.
     */
    private var hasBeenEvicted = false

    fun onViewVisible() {
        analytics.screen(QuizEvent.EVICTION)
    }

    fun selectionClicked(hasBeenEvicted: Boolean) {
        this.hasBeenEvicted = hasBeenEvicted
        view?.enableNextButton(true)
    }

    fun nextButtonClicked() {
        analytics.trackQuizAnswer(QuizEvent.EVICTION, hasBeenEvicted)
        // The flag is read when the user is emitted, so a selection made in between is the one
        // saved.
        disposables += user.subscribe { user ->
            session.user.set(user.copy(hasBeenEvicted = hasBeenEvicted).toOptional())
            quizBus.publish(QuizStep.Eviction)
        }
    }

}
