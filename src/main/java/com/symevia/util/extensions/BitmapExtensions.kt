/*
 * Tints a bitmap into a new ARGB_8888 copy and leaves the source unchanged.
 */
package com.symevia.util.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LightingColorFilter
import android.graphics.Paint

fun Bitmap.tint(color: Int): Bitmap {
    val paint = Paint()
    // -1 minus color is its bitwise inverse, so each channel becomes c*(255-k)/255+k; with red,
    // black turns red and white stays white.
    paint.colorFilter = LightingColorFilter((-0x1).toLong().minus(color).toInt(), color)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawBitmap(this, 0f, 0f, paint)
    return bitmap
}
