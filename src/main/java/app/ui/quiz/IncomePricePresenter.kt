package app.ui.quiz

import analytics.EventTracker
import app.analytics.QuizStep as AnalyticsQuizStep
import app.presenter.Presenter
import com.symevia.data.model.MinMax
import com.symevia.data.model.User
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.quiz.price.PricePresenter
import kotlin.math.abs
import quiz.QuizBus
import quiz.QuizStep
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/**
 * Manages the user's selected income range and price.
 */
class IncomePricePresenter(
    private val session: AppSessionInterface,
    private val quizBus: QuizBus,
    private val analyticsV3: EventTracker
) : Presenter<IncomePriceView>() {

    /**
     * Set only by selectIncomeRange, which must run before loadPrice; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var income: MinMax<Int>
    private var selectedPrice: Int = 0
    private var hasIncomeSubmitted = false
    private var shouldAdjustPrice = false

    private val userObservable = session.user.take(1)

    fun setShouldAdjust(shouldAdjust: Boolean) {
        shouldAdjustPrice = shouldAdjust
        view?.setLoading(true)
    }

    fun loadPrice() {
        // Two-phase flow: the first call runs the income check and sets hasIncomeSubmitted, the
        // next call saves the income.
        if (hasIncomeSubmitted) {
            // The user has submitted an income that has gone through validation. Lets update the
            // user with the new income and update the view to load the next quiz step.
            saveIncomeOnUser()
        } else {
            observeIncomeValidity()
        }
    }

    fun onContinue() {
        // If an income has not been submitted, display an error message
        if (hasIncomeSubmitted) {
            view?.showLimitWarning()
            view?.setLoading(true)
            // Reset so the next loadPrice starts again with a fresh income check.
            hasIncomeSubmitted = false
        } else {
            view?.showIncomeError()
        }
    }

    fun onStop() {
        // Nothing to do
    }

    fun selectIncomeRange(index: Int) {
        // Valid indexes are 0 to 12, matching incomeRanges.
        require(index >= 0 && index < incomeRanges.size)
        income = incomeRanges[index]
        view?.setLoading(true)
    }

    private fun saveIncomeOnUser() {
        disposables += userObservable
            .doOnNext(this::updateUserIncome)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onUserUpdated)
    }

    private fun observeIncomeValidity() {
        disposables += userObservable
            .map(this::computeIncomeCheck)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onPriceCheck)
    }

    // Saves the selected income (and the adjusted max price, if requested) on the user
    private fun updateUserIncome(user: User) {
        analyticsV3.trackQuizEvent(AnalyticsQuizStep.INCOME)
        // selectedPrice is only assigned by selectClosestPrice, so after a sufficient income it
        // keeps its previous value, starting at 0.
        val priceMax = if (shouldAdjustPrice) {
            selectedPrice
        } else {
            user.preferences.priceMax
        }

        // Preferences are copied from session.userPreferences, not from the user passed in.
        val updatedUser = user.copy(
            preferences = session.userPreferences.copy(priceMax = priceMax),
            monthlyIncome = income
        )

        session.updateUser(updatedUser).subscribe()
        quizBus.post(QuizStep.Income)
    }

    // Continues once the user has been updated.
    private fun onUserUpdated(user: User) {
        // hasIncomeSubmitted is true here, so this shows the limit warning and resets the flow.
        onContinue()
    }

    // Returns whether the income covers the user's desired max price, and
    // the desired max price from preferences.
    // Uses the following inequality:
    //   incomeMax >= preference.priceMax * 2.5
    private fun computeIncomeCheck(user: User): Pair<Boolean, Int?> {
        val priceMax = user.preferences.priceMax
        return Pair(isIncomeSufficient(income.max, priceMax), priceMax)
    }

    // A missing income max counts as sufficient, a missing price max as insufficient.
    private fun isIncomeSufficient(incomeMax: Int?, priceMax: Int?): Boolean {
        if (incomeMax == null) {
            return true
        } else if (priceMax == null) {
            return false
        } else {
            // Example: priceMax 2000 needs incomeMax of at least 5000, so 4500 fails.
            return incomeMax >= (priceMax * 2.5).toInt()
        }
    }

    // Shows the unlimited price range if the income is sufficient. Otherwise shows the
    // price closest to what the income qualifies for.
    private fun onPriceCheck(pair: Pair<Boolean, Int?>) {
        if (pair.first) {
            showUnlimitedPrice()
        } else {
            val rentPriceUpper = pair.second
            selectClosestPrice(rentPriceUpper)
        }

        // Set on both branches, so the next loadPrice saves instead of checking again.
        hasIncomeSubmitted = true
    }

    // Picks the price closest to the income max / 2.5 and displays it with the user's max price.
    private fun selectClosestPrice(maxPrice: Int?) {
        // Example: income max 4000 gives 1600.0; a missing max is treated as 10000, giving 4000.0.
        val priceAverage = ((income.max ?: 10000) / 2.5)
        // On a tie, minByOrNull keeps the first of the closest values.
        selectedPrice = PricePresenter.priceSteps.minByOrNull {
            abs(it - priceAverage)
        }?: throw AssertionError("PricePresenter.PRICES_VALUES no longer contains any values. We should probably fix that.")

        // A missing preferred max is displayed as 10000.
        view?.showPriceRange(selectedPrice, maxPrice ?: 10000)
        view?.setLoading(false)
    }

    private fun showUnlimitedPrice() {
        view?.showUnlimitedPrice()
    }

    companion object {
        /**
         * The last range has a null max, which isIncomeSufficient always treats as sufficient.
         */
        val incomeRanges: List<MinMax<Int>> = listOf(
            MinMax( 0,  1500),
            MinMax( 1500,  2000),
            MinMax( 2000,  2500),
            MinMax( 2500,  3000),
            MinMax( 3000,  3500),
            MinMax( 3500,  4000),
            MinMax( 4000,  4500),
            MinMax( 4500,  5000),
            MinMax( 5000,  6000),
            MinMax( 6000,  7000),
            MinMax( 7000,  8000),
            MinMax( 8000,  9000),
            MinMax( 10000, null)
        )

        const val PRICE_COUNT = 8
    }
}
