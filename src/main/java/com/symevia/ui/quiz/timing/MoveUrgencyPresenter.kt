/*
 * Holds one move-urgency choice for a quiz step: tapping an option selects it, tapping it again
 * clears it, and the next button is enabled only while one is held. On next, the option's numeric
 * value is tracked, copied into the session's user preferences, and the step is published on the
 * quiz bus.
 */
package com.symevia.ui.quiz.timing

import cc.femto.kommon.mvp.MvpBasePresenter

import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.quiz.QuizBus
import com.symevia.ui.quiz.QuizStep
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.QuizEvent

import javax.inject.Inject

class MoveUrgencyPresenter @Inject constructor(
        private val session: AppSessionInterface,
        private val quizBus: QuizBus,
        private val analytics: Analytics
) : MvpBasePresenter<MoveUrgencyView>() {

    private var moveUrgency: MoveUrgencySelection? = null

    fun onViewVisible() = analytics.screen(QuizEvent.MOVE_URGENCY)

    /**
     * Tapping the held option toggles it off, e.g. WANT_TO_MOVE tapped twice leaves nothing
     * selected and next disabled.
     */
    fun selectionClicked(moveUrgency: MoveUrgencySelection) {
        if (this.moveUrgency == moveUrgency) {
            this.moveUrgency = null
            view?.enableNextButton(false)
        } else {
            this.moveUrgency = moveUrgency
            view?.enableNextButton(true)
        }
    }

    fun nextButtonClicked() {
        // No-op while nothing is selected.
        moveUrgency?.let {
            analytics.trackQuizAnswer(QuizEvent.MOVE_URGENCY, it.value)
            session.userPreferences = session.userPreferences.copy(
                    moveUrgency = it.value
            )
            quizBus.publish(QuizStep.MoveUrgency)
        }
    }

    enum class MoveUrgencySelection(val value: Float) {
        JUST_LOOKING(0.2f),
        WANT_TO_MOVE(0.4f),
        NEED_TO_MOVE(0.6f),
        GOTTA_MOVE(0.8f);

        companion object {
            /**
             * Exact float match, so 0.4f gives WANT_TO_MOVE and any unlisted value gives null.
             */
            fun fromValue(value: Float): MoveUrgencySelection? = values().firstOrNull { it.value == value }
        }
    }
}
