package com.symevia.ui.quiz

import cc.femto.kommon.mvp.MvpView

interface QuizView : MvpView {

    fun goToStep(position: Int)

    fun launchMainActivity()

    fun finishQuizActivity()
}
