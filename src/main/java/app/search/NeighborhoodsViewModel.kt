/*
 * Immutable state for picking neighborhoods within a city: load and error flags, fetched list,
 * chosen ids and query.
 */
package app.search

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Neighborhood

/**
 * neighborhoods stays null until set, while selectedNeighborhoodIds starts empty.
 */
data class NeighborhoodsViewModel(
    val cityLocationId: Int? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: ErrorResponse? = null,
    val neighborhoods: List<Neighborhood>? = null,
    val selectedNeighborhoodIds: List<Int> = listOf(),
    val query: String = ""
)
