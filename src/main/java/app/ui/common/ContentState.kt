package app.ui.common

/**
 * State of the content shown by [ContentLoader].
 */
sealed class ContentState {
    data object Loading : ContentState()
    data object Content : ContentState()
    /**
     * A null message makes DefaultErrorContent show its fallback text.
     */
    data class Error(val message: String? = null) : ContentState()
}
