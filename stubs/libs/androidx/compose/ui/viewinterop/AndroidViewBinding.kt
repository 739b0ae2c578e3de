// Stands in for androidx.compose.ui:ui-viewbinding (not served at the Compose version the build
// uses): shows a ViewBinding's views in Compose, built once by factory and refreshed by update on
// each recomposition.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {}
) {
    AndroidView(
        factory = { context ->
            val host = FrameLayout(context)
            val binding = factory(LayoutInflater.from(context), host, false)
            host.addView(binding.root)
            host.tag = binding
            host
        },
        modifier = modifier,
        update = { host ->
            @Suppress("UNCHECKED_CAST")
            (host.tag as T).update()
        }
    )
}
