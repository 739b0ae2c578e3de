/*
 * Keeps one composable lambda, created once, that draws PointsOfInterestHeader.
 */
package ui.poi

import androidx.compose.runtime.Composable

internal object PointsOfInterestAccordionSingletons {
    val header: @Composable () -> Unit = {
        PointsOfInterestHeader()
    }
}
