package com.symevia.ui.quiz.features

import cc.femto.kommon.mvp.MvpBasePresenter
import com.symevia.data.model.Amenities
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.quiz.QuizBus
import com.symevia.ui.quiz.QuizStep
import com.symevia.ui.quiz.pets.PetsPresenter
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.QuizEvent
import javax.inject.Inject

class FeaturesPresenter @Inject constructor(private val session: AppSessionInterface,
                                            private val quizBus: QuizBus,
                                            private val analytics: Analytics) : MvpBasePresenter<FeaturesView>() {
    /**
     * Set in onAttach, so calling selectionClicked or nextButtonClicked before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var amenities: MutableList<com.symevia.data.model.Amenities>

    override fun onAttach(view: FeaturesView) {
        super.onAttach(view)
        // Holds only this step's non-pet selections; values Amenities.fromValue cannot map are
        // dropped, and duplicates collapse.
        amenities = session.userPreferences.amenities
                ?.filterNot { PetsPresenter.PET_AMENITIES.contains(it) }
                ?.mapNotNull { Amenities.fromValue(it) }
                ?.distinct()
                ?.toMutableList() ?: mutableListOf()
        val amenities = session.userPreferences.amenities?.distinct() ?: listOf()
        view.bindTo(amenities)
    }

    fun onViewVisible() {
        analytics.screen(QuizEvent.AMENITIES)
    }

    fun selectionClicked(amenity: Amenities) {
        // Toggles the selection, so each tap flips one amenity in or out.
        if (amenities.contains(amenity)) {
            amenities.remove(amenity)
        } else {
            amenities.add(amenity)
        }
    }

    fun nextButtonClicked() {
        // Pet amenities from stored preferences are carried over so saving this step never erases
        // the pet step's answers.
        val existingPetAmenities = session.userPreferences.amenities?.filter {
            PetsPresenter.PET_AMENITIES.contains(it)
        } ?: emptyList()
        val amenitiesValues = amenities.map { it.value }
        // Deduplicated because a pet value may also be in the current selection.
        val amenitiesToSave = (existingPetAmenities + amenitiesValues).distinct()

        analytics.trackQuizAnswer(QuizEvent.AMENITIES, amenitiesToSave)

        session.userPreferences = session.userPreferences.copy(amenities = amenitiesToSave)

        quizBus.publish(QuizStep.Features)
    }
}
