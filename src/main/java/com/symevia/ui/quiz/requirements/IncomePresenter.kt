/*
 * Asks for a monthly income bracket and checks it against the stored max rent before saving. Next
 * works in two phases switched by confirmationShown. The first press shows success or failure, and
 * on failure proposes a max rent from PricePresenter.PRICE_VALUES. The second press saves the
 * income and max rent to the session and publishes QuizStep.Income. selectionClicked must run
 * before Next because income is lateinit.
 */
package com.symevia.ui.quiz.requirements

import cc.femto.kommon.mvp.MvpBasePresenter
import com.symevia.data.model.MinMax
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.quiz.QuizBus
import com.symevia.ui.quiz.QuizStep
import com.symevia.ui.quiz.price.PricePresenter
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.QuizEvent
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlin.math.abs

class IncomePresenter @Inject constructor(
    private val session: AppSessionInterface,
    private val quizBus: QuizBus,
    private val analytics: Analytics
) : MvpBasePresenter<IncomeView>() {

    /**
     * take(1) gives each call one current non-empty user, and each subscription is added to
     * disposables.
     */
    private val user = session.user.asObservable().filterSome().take(1)
    private lateinit var income: MinMax<Int>
    private var shouldAdjustMaxRent = false
    /**
     * Set only when qualification fails, and saved only if maxRentAdjustmentClicked(true) follows.
     */
    private var adjustedMaxPrice = 0
    private var confirmationShown = false

    fun onViewVisible() {
        analytics.screen(QuizEvent.INCOME)
    }

    fun selectionClicked(index: Int) {
        // INCOME_LIST has 13 entries, so any index outside 0..12 throws IllegalArgumentException.
        require(index in 0..INCOME_LIST.size - 1)
        income = INCOME_LIST[index]
        view?.enableNextButton(true)
    }

    fun nextButtonClicked() {
        if (confirmationShown) {
            savePreferences()
        } else {
            showConfirmation()
        }
    }

    private fun savePreferences() {
        disposables += user.subscribe { user ->
            // Use the adjusted max rent only if the user chose to adjust it.
            val maxRent = if (shouldAdjustMaxRent) {
                adjustedMaxPrice
            } else {
                user.preferences.priceMax
            }
            analytics.trackQuizAnswer(
                QuizEvent.INCOME,
                mapOf("price_max" to maxRent,
                    "income_max" to income.max,
                    "income_min" to income.min)
            )

            val prefs = session.userPreferences.copy(
                priceMax = maxRent
            )

            session.user.set(
                user.copy(
                    monthlyIncome = income,
                    // If they didn't adjust max rent, keep it the same (this is a no-op).
                    // If they did, this sets it to the new amount.
                    preferences = prefs
                ).toOptional()
            )

            quizBus.publish(QuizStep.Income)
            // confirmationShown is still true here, so this returns the view to income selection
            // and clears the flag.
            onBackPressed()
        }
    }

    private fun showConfirmation() {
        disposables += user.subscribe { user ->
            val qualifies = doesIncomeQualify(income.max, user.preferences.priceMax)
            if (qualifies) {
                showQualificationSucceeded()
            } else {
                showQualificationFailed(user.preferences.priceMax)
            }
            // The flag is set only once the user has been emitted, so only a later press reaches
            // savePreferences.
            confirmationShown = true
        }
    }

    private fun showQualificationSucceeded() {
        // Clears any adjustment left from an earlier failed check, so an old adjusted price is not
        // saved after a pass.
        shouldAdjustMaxRent = false
        analytics.trackQuizEvent(QuizEvent.INCOME_SUCCEEDED)
        view?.showQualificationSuccess()
    }

    private fun showQualificationFailed(maxRent: Int?) {
        val maxAffordable = income.max ?: 10000

        // Find the price point that is closest to this value.
        adjustedMaxPrice = PricePresenter.PRICE_VALUES
            .minByOrNull { abs(it - (maxAffordable / 2.5)) }
            ?: throw AssertionError("PricePresenter.PRICES_VALUES no longer contains any values. " +
                    "We should probably fix that.")

        analytics.trackQuizEvent(QuizEvent.INCOME_FAILED)
        view?.showQualificationFail(adjustedMaxPrice, maxRent ?: 10000)
        // Next stays disabled until the user answers the adjustment question through
        // maxRentAdjustmentClicked.
        view?.enableNextButton(false)
    }

    fun maxRentAdjustmentClicked(shouldAdjust: Boolean) {
        shouldAdjustMaxRent = shouldAdjust
        view?.enableNextButton(true)
    }

    /**
     * Handles the back press by checking if the presenter should handle it, or let it get passed
     * to the activity.
     */
    fun onBackPressed() {
        // If the confirmation is shown, handle the back button.
        if (confirmationShown) {
            // Income is still selected, so Next is enabled again right away.
            view?.showIncomeSelection()
            view?.enableNextButton(true)
            confirmationShown = false
        } else {
            view?.onBackPressed()
        }
    }

    companion object {
        /**
         * A null income max (the open-ended top bracket) always qualifies. Otherwise the max must
         * be at least 2.5 times the rent. For example, rent 1500 needs 3750, so the 3000-3500
         * bracket fails.
         */
        private fun doesIncomeQualify(incomeMax: Int?, priceMax: Int?): Boolean {
            if (incomeMax == null) {
                return true
            } else if (priceMax == null) {
                return false
            } else {
                val requiredIncome = (priceMax * 2.5).toInt()
                return incomeMax >= requiredIncome
            }

        }
        /**
         * The index passed to selectionClicked selects from this list. The last entry has no max,
         * which doesIncomeQualify treats as always qualifying.
         */
        val INCOME_LIST = listOf(
            MinMax(0, 1500),
            MinMax(1500, 2000),
            MinMax(2000, 2500),
            MinMax(2500, 3000),
            MinMax(3000, 3500),
            MinMax(3500, 4000),
            MinMax(4000, 4500),
            MinMax(4500, 5000),
            MinMax(5000, 6000),
            MinMax(6000, 7000),
            MinMax(7000, 8000),
            MinMax(8000, 9000),
            MinMax(max = null, min = 10000)
        )
    }
}
