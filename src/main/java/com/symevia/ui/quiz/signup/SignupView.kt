/*
 * Screen contract for the signup quiz step, letting a presenter drive its inputs, progress, errors
 * and external sign-in.
 */
package com.symevia.ui.quiz.signup

import quiz.QuizStepView

interface SignupView : QuizStepView {
    fun retryWithStoredSignup()
    fun showEmail(email: String?)
    fun showError(error: String)
    fun setLoading(show: Boolean)
    fun setSubmitEnabled(enable: Boolean)
    fun launchGoogleSignIn()
    fun openUrl(url: String)
}
