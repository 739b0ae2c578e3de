package com.symevia.ui.quiz.commute

import commuteflow.NavigationHost
import quiz.QuizStepView

interface CommuteBaseView : QuizStepView {
    fun onBackPressed()

    fun setNavigationHost(host: NavigationHost)

    /**
     * Empty default, so steps needing nothing on display skip overriding.
     */
    override fun onStepShown() {
    }
}
