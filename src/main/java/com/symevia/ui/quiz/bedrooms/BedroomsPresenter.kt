package com.symevia.ui.quiz.bedrooms

import cc.femto.kommon.mvp.MvpBasePresenter
import com.symevia.data.model.UserPrefs
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.quiz.QuizBus
import com.symevia.ui.quiz.QuizStep
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.QuizEvent
import javax.inject.Inject

class BedroomsPresenter @Inject constructor(
    private val session: AppSessionInterface,
    private val quizBus: QuizBus,
    private val analytics: Analytics
) : MvpBasePresenter<BedroomsView>() {

    private var bedrooms: MutableList<Int> = mutableListOf()

    fun onViewVisible() {
        analytics.screen(QuizEvent.BED)
    }

    override fun onAttach(view: BedroomsView) {
        super.onAttach(view)
        bedrooms = session.userPreferences.beds?.distinct()?.toMutableList() ?: mutableListOf()
        view.bindTo(bedrooms)
        view.enableNextButton(bedrooms.isNotEmpty())
    }

    fun selectionClicked(beds: Int) {
        if (bedrooms.contains(beds)) {
            bedrooms.remove(beds)
        } else {
            bedrooms.add(beds)
        }
        view?.let {
            it.enableNextButton(bedrooms.isNotEmpty())
        }
    }

    fun nextButtonClicked() {
        analytics.trackQuizAnswer(QuizEvent.BED, bedrooms)
        session.userPreferences = session.userPreferences.copy(beds = bedrooms)

        quizBus.publish(QuizStep.Bedrooms)
    }
}
