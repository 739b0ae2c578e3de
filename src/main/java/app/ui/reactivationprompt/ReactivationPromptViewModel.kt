/*
 * Reactivation prompt state: a loading flag that starts true, plus optional text fields and a
 * source that stay null until set.
 */
package app.ui.reactivationprompt

import app.analytics.ScreenSource

data class ReactivationPromptViewModel(
    val isLoading: Boolean = true,
    val firstName: String? = null,
    val locations: String? = null,
    val listingPref: String? = null,
    val moveInDate: String? = null,
    val source: ScreenSource? = null
)
