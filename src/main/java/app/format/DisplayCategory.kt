package app.format

import com.symevia.data.model.Category

/**
 * The display category. This represents the data that will be shown to the user in the UI.
 */
data class DisplayCategory(
    val type: DisplayType,
    val category: Category,
    val title: String,
    val subtitle: String?
) {
    /**
     * The type of category.
     */
    enum class DisplayType {
        /**
         * CategoryGrouper assigns this from the code: R1, an exact code, or anything else.
         */
        BEST_BET,
        EXACT,
        FLEX
    }
}
