/*
 * Contract for a quiz step view that shows progress and a price label.
 */
package com.symevia.ui.quiz.price

import quiz.QuizStepView

interface PriceView : QuizStepView {
    fun setProgress(progress: Int)
    fun setPriceText(text: String)
}
