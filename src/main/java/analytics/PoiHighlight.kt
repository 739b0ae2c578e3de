/*
 * Highlight widgets and place categories, usable as an interaction object through ValueProvider.
 */
package analytics

enum class PoiHighlight(override val value: String) : ValueProvider {
    POI_ACCORDION("poi_accordion"),
    POI_BOTTOM_SHEET("poi_bottom_sheet"),
    POI_CATEGORY("poi_category"),
    HIGHLIGHTS("highlights"),
    HIGHLIGHTS_COMMUTE("highlights_commute"),
    HIGHLIGHTS_GROCERY("highlights_grocery"),
    HIGHLIGHTS_PARK("highlights_park"),
    MAP_PIN("map_pin"),
    SCHOOL_ACCORDION("school_accordion"),
    VIEW_MORE("view_more"),

    AIRPORTS("airports"),
    ENTERTAINMENT("entertainment"),
    PARKS("parks"),
    PETS("pets"),
    PUBLIC_TRANSPORTATION("public_transportation"),
    RESTAURANTS("restaurants"),
    GROCERY("grocery"),
    SCHOOLS("schools"),
    COMMUTE("commute"),
    ;

    companion object {
        /**
         * Built once from all entries and keyed by value. The strings are distinct, so no entry is
         * overwritten.
         */
        private val valueMap = entries.associateBy { it.value }

        /**
         * Reverse lookup from a stored string. It is case-sensitive: find("parks") gives PARKS,
         * but find("Parks") or any unknown string gives null.
         */
        fun find(value: String) = valueMap[value]
    }
}
