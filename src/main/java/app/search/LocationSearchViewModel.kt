/*
 * Immutable state carrying location results, empty by default.
 */
package app.search

import com.symevia.data.model.Location

data class LocationSearchViewModel(
    val locations: List<Location> = listOf(),
)
