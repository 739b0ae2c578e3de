/*
 * Contract for the pets step view, which receives the saved amenity strings.
 */
package com.symevia.ui.quiz.pets

import com.symevia.ui.quiz.QuizStepView

interface PetsView : QuizStepView {
  fun bindTo(amenities: List<String>)
}
