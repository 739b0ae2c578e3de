package com.symevia.ui.quiz.bedrooms

import analytics.EventTracker
import app.presenter.Presenter
import com.symevia.data.model.UserPrefs
import com.symevia.data.session.AppSessionInterface
import quiz.QuizBus
import quiz.QuizStep
import app.analytics.QuizStep as QuizEvent
import javax.inject.Inject

class BedroomsPresenter @Inject constructor(
    private val session: AppSessionInterface,
    private val quizBus: QuizBus,
    private val analytics: EventTracker
) : Presenter<BedroomsView>() {

    private var bedrooms: MutableList<Int> = mutableListOf()

    fun onSelected() {
        // no-op
    }

    override fun attach(view: BedroomsView) {
        super.attach(view)
        bedrooms = session.userPreferences.beds?.distinct()?.toMutableList() ?: mutableListOf()
        view.setSelectedBeds(bedrooms)
        view.setNextEnabled(bedrooms.isNotEmpty())
    }

    fun selectBeds(beds: Int) {
        if (bedrooms.contains(beds)) {
            bedrooms.remove(beds)
        } else {
            bedrooms.add(beds)
        }
        view?.let {
            it.setNextEnabled(bedrooms.isNotEmpty())
        }
    }

    fun onNext() {
        analytics.trackQuizEvent(QuizEvent.BED)
        session.userPreferences = session.userPreferences.copy(beds = bedrooms)

        quizBus.post(QuizStep.Bedrooms)
    }
}
