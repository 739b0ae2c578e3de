/*
 * Tracks the index of the chosen maximum price, formats it for the view, and on submit saves it to
 * the session, logs the step and posts it on the quiz bus.
 */
package com.symevia.ui.quiz.price

import app.analytics.QuizStep
import app.extensions.formatCurrency
import app.presenter.Presenter
import analytics.EventTracker
import com.symevia.data.session.AppSessionInterface
import quiz.QuizBus
import quiz.QuizStep as QuizPage

class PricePresenter(
    private val session: AppSessionInterface,
    private val quizBus: QuizBus,
    private val analyticsV3: EventTracker
) :
    Presenter<PriceView>() {

    companion object {
        /**
         * There are 49 prices: 11 from 500 to 1000 by 50, 25 from 1100 to 3500 by 100, and 13 from
         * 4000 to 10000 by 500, so index 48 is 10000.
         */
        val priceSteps: List<Int> = listOf(
            500..1000 step 50,
            1100..3500 step 100,
            4000..10000 step 500
        ).flatten()

        val lastIndex: Int = priceSteps.size - 1

        fun formatPrice(seekBarIndex: Int): String = when (seekBarIndex) {
            0 -> priceSteps[seekBarIndex].formatCurrency()
            priceSteps.size - 1 -> priceSteps[seekBarIndex]
                .formatCurrency(addPlus = true)
            else -> priceSteps[seekBarIndex].formatCurrency()
        }
    }

    /**
     * This is index 20, the step for 2000.
     */
    private var progress: Int = priceSteps.indexOf(2000)

    fun submitPrice() {
        // The last step stands for no upper price limit
        val price = progress
            .takeIf { it < priceSteps.size - 1 }
            ?.let(priceSteps::get)
        // For example, progress 20 saves 2000, while progress 48 fails takeIf and saves null.
        session.userPreferences = session.userPreferences.copy(priceMax = price)
        analyticsV3.trackQuizEvent(QuizStep.PRICE)
        quizBus.post(QuizPage.Price)
    }

    override fun attach(view: PriceView) {
        super.attach(view)
        val priceMax = session.userPreferences.priceMax
        // A null priceMax maps to 10000 at index 48. A value not in priceSteps gives -1, which
        // leaves progress unchanged.
        val index = priceSteps.indexOf(priceMax ?: 10000)
        view.setProgress(index)
        if (index >= 0) progress = index
        view.setPriceText(priceMax?.formatCurrency() ?: "$10,000+")
    }

    fun onProgressChanged(progress: Int) {
        this.progress = progress
        view?.setPriceText(formatPrice(progress))
    }

    fun onResume() = Unit
}
