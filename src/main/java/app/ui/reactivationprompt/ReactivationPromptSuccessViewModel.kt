package app.ui.reactivationprompt

/**
 * State of the reactivation prompt success screen.
 */
data class ReactivationPromptSuccessViewModel(
    val isLoading: Boolean = true,
    val successSubtitle: String = ""
)
