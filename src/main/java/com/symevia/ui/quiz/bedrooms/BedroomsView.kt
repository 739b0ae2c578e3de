package com.symevia.ui.quiz.bedrooms

import com.symevia.ui.quiz.QuizStepView

interface BedroomsView : QuizStepView {

    fun bindTo(beds: List<Int>)

    fun enableNextButton(enable: Boolean)
}
