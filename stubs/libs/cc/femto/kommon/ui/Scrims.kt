// Stands in for cc.femto.kommon.ui.Scrims (femto "kommon" Android toolkit, not on Maven Central):
// a gradient scrim whose alpha falls off along a cubic curve, which looks smoother than a linear
// fade.
package cc.femto.kommon.ui

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.Gravity

object Scrims {

    /**
     * baseColor at the edge given by gravity (Gravity.TOP/BOTTOM/LEFT/RIGHT and their
     * combinations), fading to transparent at the opposite edge through numStops color stops.
     */
    fun makeCubicGradientScrimDrawable(baseColor: Int, numStops: Int, gravity: Int): Drawable {
        val stops = maxOf(numStops, 2)
        val colors = IntArray(stops) { i ->
            val x = i / (stops - 1f)
            val alpha = Color.alpha(baseColor) * x * x * x
            Color.argb(alpha.toInt(), Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor))
        }
        val drawable = PaintDrawable()
        drawable.shape = RectShape()
        drawable.shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader {
                // The gradient runs from the transparent edge (x0, y0) to the base color edge.
                val horizontal = gravity and Gravity.HORIZONTAL_GRAVITY_MASK
                val vertical = gravity and Gravity.VERTICAL_GRAVITY_MASK
                val x0 = if (horizontal == Gravity.LEFT) width.toFloat() else 0f
                val x1 = when (horizontal) {
                    Gravity.LEFT -> 0f
                    Gravity.RIGHT -> width.toFloat()
                    else -> x0
                }
                val y0 = if (vertical == Gravity.TOP) height.toFloat() else 0f
                val y1 = when (vertical) {
                    Gravity.TOP -> 0f
                    Gravity.BOTTOM -> height.toFloat()
                    else -> y0
                }
                return LinearGradient(x0, y0, x1, y1, colors, null, Shader.TileMode.CLAMP)
            }
        }
        return drawable
    }
}
