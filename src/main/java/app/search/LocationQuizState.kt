package app.search

/**
 * State of the location quiz step: the tab shown (multi-city, search or neighborhoods), whether a
 * lookup is running, and the location ids chosen so far.
 */
data class LocationQuizState(
    val step: SearchType = SearchType.MULTI_CITY,
    val loading: Boolean = false,
    val locationIds: List<Int> = emptyList()
)
