package app.format

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange

object ColorUtils {
  /**
   * Make a Color darker by reducing its value (a component of HSV, 0.0f is black, 1.0f is no change)
   */
  fun darken(@ColorInt color: Int, @FloatRange(from = 0.0, to = 1.0) value: Float): Int {
    require(value in 0.0f..1.0f)
    val hsv = FloatArray(3)
    Color.colorToHSV(color, hsv)
    hsv[2] *= value // value component
    return Color.HSVToColor(hsv)
  }

  /**
   * Replaces the top byte, e.g. alpha 128 on 0xFF112233 gives 0x80112233.
   */
  fun withAlphaInt(@ColorInt color: Int, alpha: Int): Int
      = (alpha shl 24) or (color and 0x00ffffff)

  /**
   * toInt truncates, so 0.5 gives 127, not 128.
   */
  fun withAlphaFraction(@ColorInt color: Int, alpha: Float): Int
      = withAlphaInt(color, (255f * alpha).toInt())
}
