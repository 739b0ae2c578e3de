package graphics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.squareup.picasso.Transformation

/**
 * A Picasso transformation that tints the loaded image with overlayColor, inset by insetPx on
 * every side, so a label drawn over the image stays readable.
 */
class LabelStyle(
    private val context: Context,
    private val overlayColor: Int,
    private val insetPx: Int
) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val result = source.copy(Bitmap.Config.ARGB_8888, true)
        if (result != source) source.recycle()
        Canvas(result).apply {
            clipRect(insetPx, insetPx, result.width - insetPx, result.height - insetPx)
            drawColor(overlayColor)
        }
        return result
    }

    override fun key(): String = "label-style-$overlayColor-$insetPx"
}
