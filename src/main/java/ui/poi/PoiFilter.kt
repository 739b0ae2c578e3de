/*
 * Defines three fixed filter values for points of interest: NONE, SCHOOLS and LOCAL_FAVORITES.
 */
package ui.poi

enum class PoiFilter {
    NONE, SCHOOLS, LOCAL_FAVORITES
}
