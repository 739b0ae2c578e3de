/*
 * Groups the three Compose colors for a point-of-interest element: background, highlight and
 * border.
 */
package ui.poi

import androidx.compose.ui.graphics.Color

data class PoiStyle(
    val backgroundColor: Color,
    val highLightColor: Color,
    val borderColor: Color
)
