/*
 * Quiz step for choosing pet amenities. attach loads cats and dogs from the saved preferences into
 * a working list, toggles edit that list, and savePets merges it back into the preferences,
 * records an analytics event and advances the quiz bus.
 */
package quiz.amenities

import analytics.EventTracker
import app.presenter.Presenter
import com.symevia.data.model.Amenities
import com.symevia.data.session.AppSessionInterface
import quiz.QuizBus
import quiz.QuizStep
import app.analytics.QuizStep as QuizEvent

class PetsQuizPresenter(
  private val session: AppSessionInterface,
  private val quizBus: QuizBus,
  private val analyticsV3: EventTracker,
) : Presenter<PetsQuizView>() {
  /**
   * Set only in attach; calling toggleAmenity or savePets before attach throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var amenities: MutableList<Amenities>

  fun onStart() {
    // no-op
  }

  override fun attach(view: PetsQuizView) {
    super.attach(view)
    // Null amenities give an empty list, and distinct matters because remove drops only the first
    // match, so one toggle clears a pet fully.
    amenities = session
        .userPreferences
        .amenities
        ?.filter { it == Amenities.CATS || it == Amenities.DOGS }
        ?.distinct()
        ?.toMutableList()
        ?: mutableListOf()
    view.showAmenities(amenities)
  }

  fun toggleAmenity(amenity: Amenities) {
    if (amenities.contains(amenity)) {
      amenities.remove(amenity)
    } else {
      amenities.add(amenity)
    }
  }

  // Replaces the pet-friendly amenities in the preferences with the selected ones
  fun savePets() {
    // Example: saved [X, CATS] with selection [DOGS] gives [X, DOGS]; any pet that is not selected
    // is dropped.
    val prefs = (session.userPreferences.amenities
        ?.filter { it != Amenities.CATS && it != Amenities.DOGS }
        ?: emptyList()) + amenities
    analyticsV3.trackQuizEvent(QuizEvent.PETS)
    session.userPreferences = session.userPreferences.copy(amenities = prefs.distinct())
    quizBus.post(QuizStep.Pets)
  }
}
