/*
 * View contract for the pets step; it receives the current pet selection on attach.
 */
package quiz.amenities

import com.symevia.data.model.Amenities
import quiz.QuizStepView

interface PetsQuizView : QuizStepView {
  fun showAmenities(amenities: List<Amenities>)
}
