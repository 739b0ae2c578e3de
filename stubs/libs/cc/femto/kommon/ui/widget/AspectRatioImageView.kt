// Stands in for cc.femto.kommon.ui.widget.AspectRatioImageView (femto "kommon" Android toolkit,
// not on Maven Central): an ImageView whose height follows its width at a set ratio.
package cc.femto.kommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var widthRatio = 0
    private var heightRatio = 0

    /** For example setRatio(5, 3) makes the view 3/5 as high as it is wide. */
    fun setRatio(widthRatio: Int, heightRatio: Int) {
        this.widthRatio = widthRatio
        this.heightRatio = heightRatio
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (widthRatio > 0 && heightRatio > 0) {
            val width = measuredWidth
            setMeasuredDimension(width, width * heightRatio / widthRatio)
        }
    }
}
