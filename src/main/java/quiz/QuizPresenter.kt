package quiz

import com.symevia.data.model.User
import com.symevia.data.session.AppSessionInterface
import app.presenter.Presenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

public class QuizPresenter(
    private val quizBus: QuizBus,
    private val appSession: AppSessionInterface
) : Presenter<QuizView>() {
    /**
     * The current step index, compared against QuizStep ordinals in goBack.
     */
    private var progress = 0

    /**
     * Advances one step, plus extra steps to skip pages an answer makes unnecessary. For example,
     * Price at 2 with hasMultipleCitiesSelected ends at 4 (Timing), skipping Commute.
     */
    private fun onStepResult(result: QuizStep) {
        when {
            // Signup ends the flow without touching progress.
            result == QuizStep.Signup -> {
                view?.onSignup()
                return
            }
            // Branching logic
            result == QuizStep.Features && quizBus.isInDc() -> progress += 2
            result == QuizStep.Income && quizBus.isInNy() -> ++progress
            result == QuizStep.Price && quizBus.hasMultipleCitiesSelected -> ++progress
        }

        view?.showProgress(++progress)
    }

    override fun attach(view: QuizView) {
        super.attach(view)
        appSession.updateUser(User()).subscribe()

        disposables += quizBus.results
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onStepResult(it) }
    }

    fun goBack() {
        when {
            // Each branch below undoes one skip from onStepResult. Landing on Eviction (11)
            // returns to Features (9) or Income (10).
            progress > 0 -> {
                --progress
                // Handle going back from tricky branches
                when {
                    // The DC check comes first, so it wins when both states are selected.
                    progress == QuizStep.Eviction.ordinal &&
                        quizBus.isInDc() -> progress -= 2
                    progress == QuizStep.Eviction.ordinal && quizBus.isInNy() -> --progress
                    progress == QuizStep.Commute.ordinal && quizBus.hasMultipleCitiesSelected -> --progress
                }
                view?.showProgress(progress)
            }

            else -> view?.exitQuiz()
        }
    }
}
