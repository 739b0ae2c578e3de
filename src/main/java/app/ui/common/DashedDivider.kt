/*
 * Draws a dashed horizontal line along the top edge of a full-width canvas that is 1dp tall, using
 * a dash path effect built from the given intervals and phase.
 */
package app.ui.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun DashedDivider(
    modifier: Modifier = Modifier,
    color: Color = Color.LightGray,
    phase: Float = 0f,
    intervals: FloatArray = floatArrayOf(10f, 10f),
    strokeWidth: Dp = 1.dp
) {
    // Intervals alternate on and off lengths in pixels, so the default draws 10px dashes with 10px
    // gaps; phase shifts where that pattern starts.
    val pathEffect = PathEffect.dashPathEffect(intervals, phase)
    Canvas(
        modifier = modifier.fillMaxWidth().height(1.dp),
        onDraw = {
            val strokeWidthPx = strokeWidth.toPx()

            // Horizontal dashed line along the top edge
            drawLine(
                color = color,
                start = Offset(0f, 0f),
                end = Offset(size.width, 0f),
                strokeWidth = strokeWidthPx,
                pathEffect = pathEffect
            )
        }
    )
}
