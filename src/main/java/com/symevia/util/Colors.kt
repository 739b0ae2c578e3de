/*
 * Helpers for ARGB color ints: darkening through HSV and replacing the alpha byte.
 */
package com.symevia.util

import android.graphics.Color

object Colors {
    fun darken(color: Int, value: Float): Int {
        require(value in 0f..1f)
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Scales only the brightness, so 0.5 halves it. Values outside 0..1 fail the require
        // above.
        hsv[2] *= value
        return Color.HSVToColor(hsv)
    }

    /**
     * An alpha of 0.5 becomes 127 because toInt truncates 127.5.
     */
    fun modifyAlpha(color: Int, alpha: Float): Int = modifyAlpha(color, (alpha * 255).toInt())
    fun modifyAlpha(color: Int, alpha: Int): Int = (alpha shl 24) or (color and 0x00ffffff)
}
