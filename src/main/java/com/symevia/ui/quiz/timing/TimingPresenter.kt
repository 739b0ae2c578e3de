/*
 * Collects a move-in date for the timing quiz step: a picked date is formatted into a string and
 * enables next, and next stores it in the session's user preferences and posts the step on the
 * quiz bus.
 */
package com.symevia.ui.quiz.timing

import analytics.EventTracker
import app.presenter.Presenter

import com.symevia.data.session.AppSessionInterface
import quiz.QuizBus
import quiz.QuizStep
import com.symevia.util.DateFormats
import app.analytics.QuizStep as QuizEvent

import java.util.Calendar

import javax.inject.Inject

class TimingPresenter @Inject constructor(
        private val session: AppSessionInterface,
        private val quizBus: QuizBus,
        private val analytics: EventTracker
) : Presenter<TimingView>() {

    /**
     * Set only by onDateSelected; reading it in onNextClicked before any date is picked throws.
     */
    private lateinit var date: String

    fun onShown() = Unit

    fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        // Month uses Calendar's zero-based numbering and the time of day keeps the current time.
        calendar.set(year, month, dayOfMonth)
        date = DateFormats.yearMonthDayFormat(calendar.time)
        view?.setNextEnabled(true)
    }

    fun onNextClicked() {
        analytics.trackQuizEvent(QuizEvent.TIMING)
        session.userPreferences = session.userPreferences.copy(
                moveInDate = date
        )
        quizBus.post(QuizStep.Timing)
    }
}
