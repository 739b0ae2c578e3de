package com.symevia.ui.quiz

import cc.femto.kommon.mvp.MvpBasePresenter
import com.symevia.data.model.User
import com.symevia.data.session.AppSessionInterface
import com.symevia.util.toOptional
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class QuizPresenter @Inject constructor(
    private val quizBus: QuizBus,
    private val appSession: AppSessionInterface
) : MvpBasePresenter<QuizView>() {

    private var currentStep = 0

    fun init(currentStep: Int = 0) {
        this.currentStep = currentStep
    }

    override fun onAttach(view: QuizView) {
        super.onAttach(view)
        appSession.user.set(User().toOptional())
        disposables += quizBus
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { quizStepCompleted(it) }
    }

    private fun quizStepCompleted(quizStep: QuizStep) {
        when(quizStep) {
            QuizStep.Signup -> {
                view?.let {
                    it.launchMainActivity()
                }
            }
            else -> {
                currentStep += if (quizStep == QuizStep.CoTenants && quizBus.isInDc) {
                    2
                } else if ((quizStep == QuizStep.Income && quizBus.isInNy) ||
                    quizStep == QuizStep.Price && quizBus.hasMultipleCitiesSelected
                ) {
                    1
                } else {
                    0
                }
                view?.let {
                    it.goToStep(++currentStep)
                }
            }
        }
    }

    fun onBackPressed() {
        if (currentStep > 0) {
            currentStep -= 1
            if (currentStep == QuizStep.values().indexOf(QuizStep.Eviction) && quizBus.isInDc) {
                currentStep -= 2
            } else if (currentStep == QuizStep.values().indexOf(QuizStep.Eviction) && quizBus.isInNy ||
                currentStep == QuizStep.values().indexOf(QuizStep.Commute) && quizBus.hasMultipleCitiesSelected
            ) {
                currentStep -= 1
            }
            view?.let {
                it.goToStep(currentStep)
            }
        } else {
            view?.let {
                it.finishQuizActivity()
            }
        }
    }
}
