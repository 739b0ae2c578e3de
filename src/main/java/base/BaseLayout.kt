package base

import android.content.Context
import android.util.AttributeSet
import com.commit451.elasticdragdismisslayout.ElasticDragDismissFrameLayout
import com.commit451.elasticdragdismisslayout.ElasticDragDismissListener
import dragdismiss.SlideCallback

/**
 * The root of the full-screen panels (photos, floor plans) that are dismissed by dragging their
 * content past the edge: each slide callback hears the drag and the dismissal.
 */
open class BaseLayout(context: Context, attrs: AttributeSet?) : ElasticDragDismissFrameLayout(context, attrs) {

    fun addSlideCallback(callback: SlideCallback) {
        addListener(object : ElasticDragDismissListener {
            override fun onDrag(elasticOffset: Float, elasticOffsetPixels: Float, rawOffset: Float, rawOffsetPixels: Float) =
                callback.onSlide(elasticOffset, elasticOffsetPixels, rawOffset, rawOffsetPixels)

            override fun onDragDismissed() = callback.onSheetDismissed()
        })
    }
}
