/*
 * Base contract for commute quiz steps; back press and selection default to no-ops.
 */
package com.symevia.ui.quiz.commute

import quiz.QuizStepView

interface CommuteBaseView : QuizStepView {
    fun onBackPressed() {}

    fun setNavigationHost(host: CommuteQuizHost)

    override fun onSelected() {
    }
}
