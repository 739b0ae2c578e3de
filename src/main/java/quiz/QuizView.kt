/*
 * Contract for the quiz screen: leaving the quiz, showing progress at a step position, and
 * handling signup.
 */
package quiz

import app.presenter.PresenterView

interface QuizView : PresenterView {
    fun exitQuiz()
    fun showProgress(position: Int)
    fun onSignup()
}
