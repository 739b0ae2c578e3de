package com.symevia.ui.quiz.bedrooms

import quiz.QuizStepView

interface BedroomsView : QuizStepView {

    fun setSelectedBeds(beds: List<Int>)

    fun setNextEnabled(enable: Boolean)
}
