/*
 * Implemented by the host of the commute quiz steps so a step can advance the flow.
 */
package com.symevia.ui.quiz.commute

interface CommuteQuizHost {
    fun goToNextCommuteStep()
}
