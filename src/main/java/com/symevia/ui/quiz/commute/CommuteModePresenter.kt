/*
 * Holds the single commute mode chosen by toggling and writes it into the shared commute bus on
 * save. Tapping the selected option again clears it and disables save. On save, the option maps to
 * a `CommuteMode`, and `TRAFFIC` is stored as `DRIVE` with congestion true.
 */
package com.symevia.ui.quiz.commute

import analytics.EventTracker
import com.symevia.data.model.CommuteMode
import com.symevia.ui.quiz.commute.CommuteBus
import app.presenter.Presenter
import app.analytics.QuizStep

class CommuteModePresenter(
    private val commuteBus: CommuteBus,
    private val analyticsV3: EventTracker
) :
        Presenter<CommuteModeView>() {

    private var selectedMode: CommuteModeOption? = null

    /**
     * Copies the current bus value so other commute fields survive. With nothing selected, both
     * mode and congestion are written as null.
     */
    fun saveMode() {
        analyticsV3.trackQuizEvent(QuizStep.COMMUTE_MODE)
        val commuteData = commuteBus.value.copy(
                mode = selectedMode?.toCommuteMode(),
                congestion = selectedMode?.isTraffic()
        )
        commuteBus.publish(commuteData)
        view?.onModeSaved()
    }

    fun onStart() {
    }

    fun toggleMode(mode: CommuteModeOption) {
        if (selectedMode == mode) {
            selectedMode = null
            view?.setSaveEnabled(false)
        } else {
            selectedMode = mode
            view?.setSaveEnabled(true)
        }
    }

    enum class CommuteModeOption {
        DRIVE,
        TRAFFIC,
        TRANSIT,
        BIKE,
        WALK;

        fun isTraffic() = this == TRAFFIC

        fun toCommuteMode() =
            when (this) {
                DRIVE -> CommuteMode.DRIVE
                // `TRAFFIC` and `DRIVE` differ only through `isTraffic()`, which sets the
                // congestion flag.
                TRAFFIC -> CommuteMode.DRIVE
                TRANSIT -> CommuteMode.TRANSIT
                BIKE -> CommuteMode.BIKE
                WALK -> CommuteMode.WALK
            }
    }
}
