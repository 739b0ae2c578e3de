package app.ui.quiz

import quiz.QuizStepView

/**
 * Simple view interface to change the view state.
 */
interface IncomePriceView : QuizStepView {

    fun showUnlimitedPrice()

    /**
     * maxQualifyingRent is the closest price to income/2.5; maxPreferredRent is the user's max,
     * shown as 10000 when unset.
     */
    fun showPriceRange(maxQualifyingRent: Int, maxPreferredRent: Int)

    fun setLoading(enable: Boolean)

    fun showIncomeError()

    fun showLimitWarning()

}
