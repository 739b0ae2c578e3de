/*
 * Returns a new ARGB_8888 bitmap of the same size, drawn through a LightingColorFilter built from
 * the tint color.
 */
package app.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LightingColorFilter
import android.graphics.Paint

fun Bitmap.tint(tintColor: Int): Bitmap {
    val paint = Paint().apply {
        colorFilter = LightingColorFilter((0xFFFFFFFF - tintColor).toInt(), tintColor)
    }
    val mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(mutableBitmap)
    // The source bitmap itself is never modified.
    canvas.drawBitmap(this, 0f, 0f, paint)

    return mutableBitmap
}
