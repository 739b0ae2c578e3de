// Stands in for com.commit451.elasticdragdismisslayout.ElasticDragDismissFrameLayout
// (ElasticDragDismissLayout, not on Maven Central): a FrameLayout that, when a nested scrolling
// child (a RecyclerView, say) is pulled past its top or bottom, follows the pull with damping.
// Released past the dismiss distance it tells its listeners to dismiss, otherwise it springs back.
package com.commit451.elasticdragdismisslayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.min

open class ElasticDragDismissFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val dragDismissDistance = 112 * resources.displayMetrics.density
    private val listeners = ArrayList<ElasticDragDismissListener>()
    private var totalDrag = 0f

    fun addListener(listener: ElasticDragDismissListener) {
        listeners += listener
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean =
        nestedScrollAxes and View.SCROLL_AXIS_VERTICAL != 0

    /** While dragged, scrolling back toward the rest position undoes the drag first. */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        if ((totalDrag > 0 && dy > 0) || (totalDrag < 0 && dy < 0)) {
            val undo = if (abs(dy) > abs(totalDrag)) -totalDrag else -dy.toFloat()
            drag(undo)
            consumed[1] = -undo.toInt()
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        drag(-dyUnconsumed.toFloat())
    }

    override fun onStopNestedScroll(child: View) {
        if (abs(totalDrag) >= dragDismissDistance) {
            listeners.forEach { it.onDragDismissed() }
        } else {
            animate().translationY(0f).setDuration(200L).start()
            totalDrag = 0f
            listeners.forEach { it.onDrag(0f, 0f, 0f, 0f) }
        }
    }

    /** scroll > 0 pulls the content down, < 0 up. */
    private fun drag(scroll: Float) {
        if (scroll == 0f) return
        totalDrag += scroll
        val rawOffset = min(1f, abs(totalDrag) / dragDismissDistance)
        // Logarithmic damping: the further the drag, the less each pixel moves the layout.
        val elasticOffset = log10(1f + rawOffset) / log10(2f)
        val elasticOffsetPixels = elasticOffset * dragDismissDistance * 0.8f * if (totalDrag < 0) -1 else 1
        translationY = elasticOffsetPixels
        listeners.forEach { it.onDrag(elasticOffset, elasticOffsetPixels, rawOffset, totalDrag) }
    }
}
