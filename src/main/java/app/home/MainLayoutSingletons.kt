/*
 * Holds one shared composable that draws a remote SVG logo through Coil.
 */
package app.home

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.symevia.R

object MainLayoutSingletons {

    /**
     * Disk caching is off, so the SVG is never written to disk; the bundled logo drawable shows
     * while loading and again if the request fails.
     */
    val content: @Composable () -> Unit = {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data("https://cdn.company.example/image/upload/logo.svg")
                .decoderFactory(SvgDecoder.Factory())
                .diskCachePolicy(CachePolicy.DISABLED)
                .build(),
            contentDescription = "Example Homes Logo",
            placeholder = painterResource(R.drawable.ic_company_logo),
            error = painterResource(R.drawable.ic_company_logo)
        )
    }

}
