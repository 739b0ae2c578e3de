/*
 * Holds ContentLoader's default composable lambdas, created once when the object initializes, so
 * each default parameter reuses one instance.
 */
package app.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ContentLoaderSingletons {
    val defaultErrorContent: @Composable (String?, (() -> Unit)?) -> Unit =
        { message, onRetry -> DefaultErrorContent(message, onRetry) }

    val defaultLoadingContent: @Composable () -> Unit =
        { loadingContent() }

    val retryButtonContent: @Composable RowScope.() -> Unit =
        { Text("Retry") }

    val previewContent: @Composable () -> Unit =
        { Text("Content Loaded", style = AppTypography.body) }

    /**
     * Error() has a null message, so this shows the fallback text plus a Retry button.
     */
    private val previewLoader: @Composable () -> Unit =
        { ContentLoader(ContentState.Error(), {}, content = previewContent) }
}
