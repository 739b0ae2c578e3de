/*
 * Enumerates the kinds of match indicator with their display title and pill icon. Declaration
 * order also sets row order, because MatchIndicatorComparator compares by it: Location sorts first
 * and Amenities last.
 */
package app.cycling.howitmatches

import androidx.annotation.DrawableRes
import com.symevia.R

enum class MatchIndicatorType(
    val title: String,
    @DrawableRes val icon: Int
) {
    Location(
        title = "Location",
        icon = R.drawable.pill_location
    ),
    BestUnit(
        title = "Best Unit",
        icon = R.drawable.pill_best_unit
    ),
    Budget(
        title = "Budget",
        icon = R.drawable.pill_budget
    ),
    Commute(
        title = "Commute",
        icon = R.drawable.pill_commute
    ),
    /**
     * Cats and Dogs share the pets pill, so only the title tells them apart.
     */
    Cats(
        title = "Cats allowed",
        icon = R.drawable.pill_pets
    ),
    Dogs(
        title = "Dogs allowed",
        icon = R.drawable.pill_pets
    ),
    Amenities(
        title = "Amenities",
        icon = R.drawable.pill_amenities
    );

    // Heading of the indicator, also used as its icon's content description
    val label: String
        get() = title
}
