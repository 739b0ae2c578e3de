package app.ui.quiz

import quiz.QuizStepView

/**
 * Simple view interface to change the view state.
 */
interface EvictionView : QuizStepView {

    /**
     * The presenter only ever passes true, once an answer has been chosen.
     */
    fun setEvictionEnabled(enable: Boolean)

}
