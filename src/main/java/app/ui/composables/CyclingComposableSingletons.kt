/*
 * Keeps composable lambdas as object properties, so each is built once and the same instance is
 * reused: a back-arrow icon, a slot that draws nothing, and a side list inflated from a view
 * binding.
 */
package app.ui.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.symevia.R
import app.ui.binding.SideListLayoutBinding

internal object CyclingComposableSingletons {
    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = "Go Back"
        )
    }

    val emptyContent: @Composable () -> Unit = {
    }

    /**
     * Its receiver is an animated visibility scope, so it fits animated content. The padding keeps
     * the inflated view clear of the navigation bars.
     */
    val sideList: @Composable AnimatedVisibilityScope.() -> Unit = {
        AndroidViewBinding(
            SideListLayoutBinding::inflate,
            modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars)
        )
    }
}
