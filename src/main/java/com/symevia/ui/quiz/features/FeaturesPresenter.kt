/*
 * Lets the user pick amenities in a quiz step and saves them to the session's user preferences.
 * attach must run first: it builds the editable amenity list and shows the view the stored
 * amenities. onAmenityToggled edits only that in-memory list. onNextClicked writes it back with
 * any stored CATS or DOGS entries, logs an analytics event, then posts QuizStep.Features on the
 * quiz bus.
 */
package com.symevia.ui.quiz.features

import analytics.EventTracker
import app.presenter.Presenter
import com.symevia.data.model.Amenities
import com.symevia.data.session.AppSessionInterface
import quiz.QuizBus
import quiz.QuizStep
import app.analytics.QuizStep as QuizEvent
import javax.inject.Inject

class FeaturesPresenter @Inject constructor(private val session: AppSessionInterface,
                                            private val quizBus: QuizBus,
                                            private val analytics: EventTracker) : Presenter<FeaturesView>() {
    /**
     * Set in attach, so calling onAmenityToggled or onNextClicked before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var amenities: MutableList<com.symevia.data.model.Amenities>

    override fun attach(view: FeaturesView) {
        super.attach(view)
        // The editable list leaves out CATS and DOGS and drops duplicates, so a toggle adds or
        // removes exactly one entry.
        amenities = session.userPreferences.amenities
                ?.filterNot { it == Amenities.CATS || it == Amenities.DOGS }
                ?.mapNotNull { Amenities.fromValue(it.value) }
                ?.distinct()
                ?.toMutableList() ?: mutableListOf()
        // This local shadows the field, so the view gets the stored list with duplicates removed
        // and with pet entries still in it.
        val amenities = session.userPreferences.amenities?.distinct() ?: listOf()
        view.showAmenities(amenities)
    }

    fun refresh() {
        // no-op
    }

    fun onAmenityToggled(amenity: Amenities) {
        // Flips membership: a present amenity is removed and an absent one is appended at the end.
        if (amenities.contains(amenity)) {
            amenities.remove(amenity)
        } else {
            amenities.add(amenity)
        }
    }

    fun onNextClicked() {
        // Pet entries are read again from the session because the editable list never holds them.
        val existingPetAmenities = session.userPreferences.amenities?.filter {
            it == Amenities.CATS || it == Amenities.DOGS
        } ?: emptyList()
        val amenitiesValues = amenities.toList()
        // Pet entries come first, then the edited list. For example, stored [DOGS, A, A] gives the
        // editable list [A]; toggling B makes it [A, B]; saving writes [DOGS, A, B].
        val amenitiesToSave = (existingPetAmenities + amenitiesValues).distinct()

        analytics.trackQuizEvent(QuizEvent.AMENITIES)

        // Replaces the preferences with a copy, changing only amenities, before the bus post moves
        // the quiz on.
        session.userPreferences = session.userPreferences.copy(amenities = amenitiesToSave)

        quizBus.post(QuizStep.Features)
    }
}
