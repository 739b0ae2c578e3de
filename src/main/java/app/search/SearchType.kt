/*
 * Names three search modes as plain enum constants without data.
 */
package app.search

enum class SearchType {
    MULTI_CITY,
    SEARCH,
    NEIGHBORHOOD
}
