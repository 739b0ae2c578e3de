package app.quiz

import analytics.EventTracker
import app.analytics.QuizStep as AnalyticsQuizStep
import app.presenter.Presenter
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.quiz.commute.CommuteBus
import com.symevia.ui.quiz.commute.CommuteListView
import com.symevia.util.None
import quiz.QuizBus
import quiz.QuizStep

/**
 * The commute place step of the quiz: the search bar opens the place search, a chosen place goes
 * onto the commute bus for the mode and time steps, and skipping leaves the commute out.
 */
class CommutePresenter(
    private val session: AppSessionInterface,
    private val quizBus: QuizBus,
    private val commuteBus: CommuteBus,
    private val tracker: EventTracker
) : Presenter<CommuteListView>() {

    fun onSelected() {
        // no-op
    }

    /** The search bar was tapped: the view opens the place search (its onBack). */
    fun onNext() {
        view?.onBack()
    }

    fun onPlaceSelected(lat: Double, lon: Double, name: String) {
        tracker.trackQuizEvent(AnalyticsQuizStep.COMMUTE_LOCATION)
        commuteBus.publish(commuteBus.value.copy(name = name, lat = lat, lon = lon))
        view?.onNext()
    }

    /** No commute: the stored commute preferences are cleared and the quiz moves past the commute. */
    fun onSkip() {
        session.data.commutePrefs.set(None)
        tracker.trackQuizEvent(AnalyticsQuizStep.COMMUTE)
        quizBus.post(QuizStep.Commute)
    }
}
