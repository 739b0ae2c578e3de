/*
 * Keeps one shared composable lambda that renders the fixed "Rare find." preference banner.
 */
package app.cycling.howitmatches

import androidx.compose.runtime.Composable
import com.symevia.R

object HowItMatchesSingletons {
    val rareFindLambda: @Composable () -> Unit = {
        PreferenceBanner(
            title = "Rare find.",
            description = "This high demand listing is popular among renters like you.",
            icon = R.drawable.bolt
        )
    }
}
