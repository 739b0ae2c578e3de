// Stands in for cc.femto.kommon.ui.widget.ContentLoadingRelativeLayout (femto "kommon" Android
// toolkit, not on Maven Central): a RelativeLayout loading overlay that, like AndroidX's
// ContentLoadingProgressBar, only appears when loading lasts past a short delay and then stays up
// a minimum time, so quick loads do not flash it.
package cc.femto.kommon.ui.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.RelativeLayout

class ContentLoadingRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private var shownAt = -1L
    private var dismissed = false

    private val delayedShow = Runnable {
        if (!dismissed) {
            shownAt = SystemClock.uptimeMillis()
            visibility = VISIBLE
        }
    }

    private val delayedHide = Runnable {
        shownAt = -1L
        visibility = GONE
    }

    fun show() {
        dismissed = false
        removeCallbacks(delayedHide)
        if (visibility != VISIBLE) {
            removeCallbacks(delayedShow)
            postDelayed(delayedShow, MIN_DELAY)
        }
    }

    fun hide() {
        dismissed = true
        removeCallbacks(delayedShow)
        val shownFor = SystemClock.uptimeMillis() - shownAt
        if (shownAt == -1L || shownFor >= MIN_SHOW_TIME) {
            removeCallbacks(delayedHide)
            delayedHide.run()
        } else {
            postDelayed(delayedHide, MIN_SHOW_TIME - shownFor)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(delayedShow)
        removeCallbacks(delayedHide)
    }

    private companion object {
        const val MIN_DELAY = 500L
        const val MIN_SHOW_TIME = 500L
    }
}
