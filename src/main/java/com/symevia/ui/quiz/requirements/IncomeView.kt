package com.symevia.ui.quiz.requirements

import com.symevia.ui.quiz.QuizStepView

/**
 * The presenter switches it between income selection and the confirmation screens.
 */
interface IncomeView : QuizStepView {
    /**
     * Turned off while a failed result waits for the keep-or-adjust choice.
     */
    fun enableNextButton(enable: Boolean)

    /** Shows the screen for users to choose their income. */
    fun showIncomeSelection()

    /** Shows the confirmation for users income meets the requirement. */
    fun showQualificationSuccess()

    /**
     * Shows the confirmation for users income does NOT meet the requirement.
     *
     * @param maxQualifyingRent the max rent estimate for apartments that the user qualifies for
     * @param maxPreferredRent the users current max rent preference
     */
    fun showQualificationFail(maxQualifyingRent: Int, maxPreferredRent: Int)

    /**
     * Lets the view handle a back press that the presenter doesn't consume itself.
     */
    fun onBackPressed()
}
