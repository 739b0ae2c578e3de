/*
 * Shows one of three composables for a ContentState: a loading indicator, an error view, or the
 * caller's content. ContentLoader picks the branch, and its defaults come from
 * ContentLoaderSingletons, which wrap DefaultErrorContent and loadingContent. The retry callback
 * passes unchanged into the error view.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.symevia.ui.common.BouncingBalls

@Composable
fun ContentLoader(
    contentState: ContentState,
    onRetry: (() -> Unit)? = null,
    errorContent: @Composable (String?, (() -> Unit)?) -> Unit = ContentLoaderSingletons.defaultErrorContent,
    loadingContent: @Composable () -> Unit = ContentLoaderSingletons.defaultLoadingContent,
    content: @Composable () -> Unit,
) {
    // The when is exhaustive over the sealed class, so a new ContentState subtype needs a branch
    // here.
    when (contentState) {
        ContentState.Loading -> loadingContent()

        is ContentState.Error -> errorContent(contentState.message, onRetry)

        is ContentState.Content -> content()
    }
}

@Composable
fun DefaultErrorContent(
    message: String?, onRetry: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = message ?: "Something went wrong.",
            modifier = Modifier.padding(ALSpacing.large),
            style = AppTypography.body
        )
        // A null onRetry draws no button, leaving only the message, which falls back to fixed text
        // when null.
        onRetry?.let {
            Button(
                onClick = onRetry, content = ContentLoaderSingletons.retryButtonContent
            )

        }
    }
}

@Composable
private fun DefaultLoadingContent() {
    BouncingBalls(Modifier.fillMaxWidth())
}

/**
 * Public wrapper so ContentLoaderSingletons can reach the private default.
 */
@Composable
fun loadingContent() {
    DefaultLoadingContent()
}
