/*
 * Holds the lease length picked in the quiz, starting at twelve months. selectLeaseLength stores a
 * choice and mirrors it to the attached view. saveLeaseLength records an analytics event, writes
 * the months into the session's user preferences and posts the LeaseLength step on the quiz bus.
 */
package com.symevia.ui.quiz.timing

import analytics.EventTracker
import app.presenter.Presenter
import com.symevia.data.session.AppSessionInterface
import app.analytics.QuizStep as QuizEvent
import quiz.QuizBus
import quiz.QuizStep

class LeaseLengthPresenter constructor(
    private val session: AppSessionInterface,
    private val quizBus: QuizBus,
    private val analyticsV3: EventTracker
) : Presenter<LeaseLengthView>() {

    enum class LeaseLength(val months: Int) {
        ONE_MONTH(1),
        THREE_MONTHS(3),
        SIX_MONTHS(6),
        NINE_MONTHS(9),
        TWELVE_MONTHS(12),
        EIGHTEEN_MONTHS(18),
        TWENTY_FOUR_MONTHS(24);

        companion object
    }

    private var selectedLength = LeaseLength.TWELVE_MONTHS

    fun onShown() {}

    fun selectLeaseLength(leaseLengthSelection: LeaseLength) {
        selectedLength = leaseLengthSelection
        view?.setLeaseLength(selectedLength)
    }

    fun saveLeaseLength() {
        analyticsV3.trackQuizEvent(QuizEvent.LEASE_LENGTH)
        // Stores the enum's month count, so EIGHTEEN_MONTHS saves 18.
        session.userPreferences = session.userPreferences.copy(leaseLength = selectedLength.months)
        quizBus.post(QuizStep.LeaseLength)
    }
}
