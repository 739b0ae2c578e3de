package com.symevia.ui.quiz.signup

import com.symevia.ui.quiz.QuizStepView

/**
 * Quiz signup step view; covers loading, errors, Google sign-in and opening links.
 */
interface SignupView : QuizStepView {
    fun showAlreadySignedUp()
    fun loginExistingUser(email: String)
    fun showError(error: String)
    fun showLoading(show: Boolean)
    fun enableSignupButton(enable: Boolean)
    fun signInWithGoogle()
    fun openUrl(url: String)
}
