package com.symevia.ui.quiz

import cc.femto.kommon.mvp.MvpView

interface QuizStepView : MvpView {

    fun setAsPrimary()

    fun tint(color: Int)
}
