package com.symevia.ui.quiz.timing

import cc.femto.kommon.mvp.MvpBasePresenter

import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.quiz.QuizBus
import com.symevia.ui.quiz.QuizStep
import com.symevia.util.DateFormats
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.QuizEvent

import java.util.Calendar

import javax.inject.Inject

class TimingPresenter @Inject constructor(
        private val session: AppSessionInterface,
        private val quizBus: QuizBus,
        private val analytics: Analytics
) : MvpBasePresenter<TimingView>() {

    /**
     * Set only by dateSelected; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var date: String

    fun onViewVisible() = analytics.screen(QuizEvent.TIMING)

    fun dateSelected(year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so 0 is January; hour and minute keep the current time.
        calendar.set(year, month, dayOfMonth)
        date = DateFormats.yearMonthDayFormat(calendar.time)
        view?.enableNextButton(true)
    }

    fun nextButtonClicked() {
        analytics.trackQuizAnswer(QuizEvent.TIMING, date)
        session.userPreferences = session.userPreferences.copy(
                moveDate = date
        )
        quizBus.publish(QuizStep.Timing)
    }
}
