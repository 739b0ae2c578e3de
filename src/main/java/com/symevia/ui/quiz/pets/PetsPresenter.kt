/*
 * Runs the pets quiz step. onAttach copies the saved cat and dog choices into a local list, and it
 * must run first because it initializes that list. Taps toggle entries in the list, and the next
 * button merges them back into the saved amenities and publishes the step.
 */
package com.symevia.ui.quiz.pets

import cc.femto.kommon.mvp.MvpBasePresenter
import com.symevia.data.model.Amenities
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.quiz.QuizBus
import com.symevia.ui.quiz.QuizStep
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.QuizEvent
import javax.inject.Inject

class PetsPresenter @Inject constructor(
  private val session: AppSessionInterface,
  private val quizBus: QuizBus,
  private val analytics: Analytics
) : MvpBasePresenter<PetsView>() {

  private lateinit var amenities: MutableList<Amenities>

  override fun onAttach(view: PetsView) {
    super.onAttach(view)
    // Keeps only pet values and maps them to enum entries, dropping unknown values and duplicates;
    // a null saved list gives an empty selection.
    amenities = session.userPreferences.amenities?.filter {
      PET_AMENITIES.contains(it)
    }?.mapNotNull { Amenities.fromValue(it) }?.distinct()?.toMutableList() ?: mutableListOf()

    view.bindTo(session.userPreferences.amenities ?: emptyList())
  }

  fun onViewVisible() {
    analytics.screen(QuizEvent.PETS)
  }

  fun selectionClicked(amenity: Amenities) {
    if (amenities.contains(amenity)) {
      amenities.remove(amenity)
    } else {
      amenities.add(amenity)
    }
  }

  fun nextButtonClicked() {
    val amenities = session.userPreferences.amenities?.filter {
      !PET_AMENITIES.contains(it)
    } ?: emptyList()

    // For example, saved [x, CATS] with selection [DOGS] yields [x, DOGS]: non-pet entries keep
    // their order and pet entries follow.
    val newAmenities = (amenities + this.amenities.map { it.value }).distinct()
    analytics.trackQuizAnswer(QuizEvent.PETS, newAmenities)
    session.userPreferences = session.userPreferences.copy(
      amenities = newAmenities
    )
    quizBus.publish(QuizStep.Pets)
  }

  companion object {
    val PET_AMENITIES = listOf(Amenities.CATS.value, Amenities.DOGS.value)
  }
}
