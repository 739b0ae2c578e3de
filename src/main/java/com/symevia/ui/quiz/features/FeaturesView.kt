/*
 * Contract through which the features presenter shows the amenity list.
 */
package com.symevia.ui.quiz.features

import com.symevia.data.model.Amenities
import quiz.QuizStepView

interface FeaturesView : QuizStepView {
    fun showAmenities(amenities: List<Amenities>)
}
