/*
 * Presenter for a quiz step in which the user picks one move urgency. Toggling a choice turns the
 * view's next button on or off. Confirming saves the choice's progress value into the session's
 * user preferences, tracks the step and posts it on the quiz bus.
 */
package com.symevia.ui.quiz.timing

import analytics.EventTracker
import com.symevia.data.session.AppSessionInterface
import javax.inject.Inject
import app.presenter.Presenter
import quiz.QuizBus
import quiz.QuizStep as QuizScreen
import app.analytics.QuizStep

class MoveUrgencyViewModel @Inject constructor(
    private val session: AppSessionInterface,
    private val quizBus: QuizBus,
    private val analyticsV3: EventTracker,
) : Presenter<MoveUrgencyView>() {

    fun onResume() {
    }

    private var selectedUrgency: MoveUrgency? = null

    fun confirmUrgency() {
        // Does nothing while no choice is selected, so nothing is saved, tracked or posted.
        selectedUrgency?.let { urgency ->
            analyticsV3.trackQuizEvent(QuizStep.MOVE_URGENCY)
            session.userPreferences = session.userPreferences.copy(moveUrgency = urgency.progress)
            quizBus.post(QuizScreen.MoveUrgency)
        }
    }

    fun toggleUrgency(moveUrgency: MoveUrgency) {
        // Tapping the selected choice again clears it, and any other choice replaces it.
        if (selectedUrgency == moveUrgency) {
            selectedUrgency = null
            view?.setNextEnabled(false)
        } else {
            selectedUrgency = moveUrgency
            view?.setNextEnabled(true)
        }
    }

    enum class MoveUrgency(
        val progress: Float,
    ) {
        JUST_LOOKING(0.2f),
        WANT_TO_MOVE(0.4f),
        NEED_TO_MOVE(0.6f),
        GOTTA_MOVE(0.8f);

        companion object {
            /**
             * Matches floats exactly, so 0.4f gives WANT_TO_MOVE and any value not in the table
             * gives null.
             */
            fun fromProgress(value: Float) = entries.find { it.progress == value }
        }
    }
}
