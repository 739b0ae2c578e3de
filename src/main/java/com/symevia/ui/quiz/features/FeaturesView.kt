package com.symevia.ui.quiz.features

import com.symevia.ui.quiz.QuizStepView

interface FeaturesView : QuizStepView {
    /**
     * Receives the stored amenity values as plain strings, without duplicates.
     */
    fun bindTo(amenities: List<String>)
}
