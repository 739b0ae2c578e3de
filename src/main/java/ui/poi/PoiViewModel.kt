/*
 * Holds the point-of-interest screen state as a Parcelable and maps a category to its list of
 * places. Every field has an empty or null default, so a fresh instance is valid and yields empty
 * lists. Parcelize generates the parcel code, so each field type must itself be parcelable.
 */
package ui.poi

import android.os.Parcelable
import com.symevia.data.model.PointOfInterest
import com.symevia.data.model.PointsOfInterestCategories
import com.symevia.data.model.School
import com.symevia.data.model.getHighlightsCategory
import com.symevia.data.model.getSchoolsCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class PoiViewModel(
    val selectedPoiId: String? = null,
    val selectedCategory: PointOfInterest.Category = PointOfInterest.Category.HIGHLIGHTS,
    val schools: List<School> = emptyList(),
    val commutePoi: PointOfInterest? = null,
    val pointsOfInterestCategories: PointsOfInterestCategories? = null,
    val parkTravelTime: CommuteTime? = null,
    val groceryTravelTime: CommuteTime? = null,
    val schoolAverageRating: Int = 0,
    val shownPois: List<PointOfInterest> = emptyList(),
) : Parcelable {

    /**
     * Picks the list for the category from the stored data, falling back to an empty list rather
     * than null.
     */
    fun getPoisForCategory(category: PointOfInterest.Category): List<PointOfInterest> {
        // Returns early when categories are missing, even for SCHOOLS, whose list comes from
        // schools rather than categories.
        val categories = pointsOfInterestCategories ?: return emptyList()
        // The when has no else branch, so adding a Category value breaks compilation until it is
        // handled here.
        val pois = when (category) {
            PointOfInterest.Category.AIRPORTS -> categories.airports
            PointOfInterest.Category.ENTERTAINMENT -> categories.entertainment
            PointOfInterest.Category.PARKS -> categories.parks
            PointOfInterest.Category.PETS -> categories.pets
            PointOfInterest.Category.PUBLIC_TRANSPORTATION -> categories.publicTransportation
            PointOfInterest.Category.RESTAURANTS -> categories.restaurants
            PointOfInterest.Category.GROCERY -> categories.grocery
            // HIGHLIGHTS is derived from the categories plus the park and grocery travel times and
            // the commute place.
            PointOfInterest.Category.HIGHLIGHTS -> categories.getHighlightsCategory(
                parkTravelTime,
                groceryTravelTime,
                commutePoi
            )
            PointOfInterest.Category.SCHOOLS -> schools.getSchoolsCategory()
            // COMMUTE has no list here and always yields empty.
            PointOfInterest.Category.COMMUTE -> emptyList()
        }
        // A null from any branch becomes an empty list, so callers never see null.
        return pois ?: emptyList()
    }
}
