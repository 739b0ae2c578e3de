package app.format

import app.format.DisplayCategory.DisplayType.BEST_BET
import app.format.DisplayCategory.DisplayType.EXACT
import app.format.DisplayCategory.DisplayType.FLEX
import com.symevia.data.model.Category

/**
 * Util class that groups matching categories so that they can be shown in the UI.
 *
 * The category with the code R1 is the best bet, categories with the codes S1 and E1 to E5 are
 * exact matches, and all other categories (such as P2, L3 and A3) are flex matches.
 */
object CategoryGrouper {

    /**
     * Besides marking exact matches, these lists set display order through each code's position in
     * exactCodes + flexCodes.
     */
    private val exactCodes = listOf("S1", "E1", "E2", "E3", "E4", "E5")

    /**
     * This list is used only for ordering. Any code that is neither R1 nor exact is FLEX, even one
     * missing from this list.
     */
    private val flexCodes = listOf("P2", "L3", "A3")

    data class DisplayCategories(
        val bestBet: DisplayCategory?,
        val exactMatches: List<DisplayCategory>,
        val flexMatches: List<DisplayCategory>
    )

    /**
     * Groups the categories into the best bet, the exact matches and the flex matches.
     *
     * @param [matches] the matching categories.
     * @return the grouped [DisplayCategories].
     */
    fun groupMatches(matches: List<Category>): DisplayCategories {

        // Sorting happens before grouping, so each group below keeps the comparator's order.
        val sortedMatches: List<DisplayCategory> = toDisplayCategories(matches)
            // Ensure that the order of these categories is how we want them to be displayed.
            .sortedWith(CategoryComparator())

        return DisplayCategories(
            bestBet = sortedMatches.firstOrNull { it.type == BEST_BET },
            exactMatches = sortedMatches.filter { it.type == EXACT },
            flexMatches = sortedMatches.filter { it.type == FLEX }
        )
    }

    private fun toDisplayCategories(categories: List<Category>): List<DisplayCategory> {
        return categories.map {
            val code = it.code
            val displayType = when {
                // Determine which type of category this is.
                code == "R1" -> BEST_BET
                // Matching is an exact, case-sensitive string comparison.
                exactCodes.contains(code) -> EXACT
                else -> FLEX
            }
            DisplayCategory(
                type = displayType,
                category = it,
                title = it.title,
                subtitle = it.subtitle
            )
        }
    }

    /**
     * Comparator used to order categories.
     */
    private class CategoryComparator : Comparator<DisplayCategory> {
        /**
         * Compares the positions of the categories' codes in the list of known codes, in
         * descending order.
         * @param [first] the 1st category to compare.
         * @param [second] the 2nd category to compare.
         * @return the position of [second] compared to the position of [first].
         */
        override fun compare(first: DisplayCategory, second: DisplayCategory) =
            ((exactCodes + flexCodes).reversed().indexOf(second.category.code)) compareTo
                (exactCodes + flexCodes).reversed().indexOf(first.category.code)
    }
}
