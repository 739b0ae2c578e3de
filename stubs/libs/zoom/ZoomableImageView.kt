// Stands in for the zoomable photo view the gallery pages use (not on Maven Central): an image view
// whose double tap steps through the scale levels given to setScaleLevels, around the tapped point.
package zoom

import android.content.Context
import android.graphics.Matrix
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class ZoomableImageView(context: Context) : AppCompatImageView(context) {

    private var levels = floatArrayOf(1f)
    private var level = 0

    private val taps = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            level = (level + 1) % levels.size
            val scale = levels[level]
            scaleType = if (level == 0) ScaleType.FIT_CENTER else ScaleType.MATRIX
            if (level != 0) imageMatrix = Matrix().apply { setScale(scale, scale, e.x, e.y) }
            return true
        }
    })

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    fun setScaleLevels(vararg scales: Float) {
        levels = scales
        level = 0
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = taps.onTouchEvent(event) || super.onTouchEvent(event)
}
