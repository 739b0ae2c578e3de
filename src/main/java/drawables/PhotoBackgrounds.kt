package drawables

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * Scrims behind the photo gallery's controls: the footer darkens towards the bottom edge, the
 * overlay towards the top, so white buttons and text stay readable on light photos.
 */
object PhotoBackgrounds {

    private val scrim = Color.argb(153, 0, 0, 0)

    fun footerBackground() =
        GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(scrim, Color.TRANSPARENT))

    fun overlayBackground() =
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(scrim, Color.TRANSPARENT))
}
