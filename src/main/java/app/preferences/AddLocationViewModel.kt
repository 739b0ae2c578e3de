/*
 * Immutable screen state holding only a loading flag, false by default.
 */
package app.preferences

data class AddLocationViewModel(
    val isLoading: Boolean = false
)
