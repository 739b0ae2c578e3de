/*
 * Copies an Activity window with PixelCopy into a fresh bitmap and draws it into the caller's
 * canvas. It then hands off to handlePostDrawProcess in a new coroutine on the instance
 * dispatcher, which adds overlays and delivers the result. Copy start and end times go to the
 * shared screenshot timer.
 */
package pixelcopy

import kotlinx.coroutines.CoroutineDispatcher
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import core.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sensitive.SensitiveViewEntry
import util.Tags

internal class PixelCopyScreenshotImpl(val dispatcher: CoroutineDispatcher): ScreenshotCapturer {
    companion object {
        /**
         * Runs on the main-looper handler given to PixelCopy. A failed copy skips drawing but
         * still runs post-processing, so the callback still fires with whatever the canvas holds.
         */
        private fun onPixelCopyFinished(bitmap: Bitmap, config: PixelCopyScreenshotConfig, pixelCopyScreenshotImpl: PixelCopyScreenshotImpl,
                                activity: Activity, result: Int) {
            if (result == PixelCopy.SUCCESS) {
                AppContext.getInstance().screenshotTimer().pixelCopyEndTime = System.currentTimeMillis()
                val src = Rect(0, 0, bitmap.width, bitmap.height)
                // Equal source and destination rectangles draw the copy 1:1 from the canvas
                // origin.
                val dst = Rect(0, 0, bitmap.width, bitmap.height)
                config.canvas.drawBitmap(bitmap, src, dst, null) // Render bitmap into canvas
            } else {
                // Handle failure case
                Tags.of(pixelCopyScreenshotImpl)
            }
            CoroutineScope(pixelCopyScreenshotImpl.dispatcher).launch {
                handlePostDrawProcess(this, config, activity, pixelCopyScreenshotImpl, bitmap)
            }
        }

        /**
         * Gathers every entry from the shared sensitive view registry and lets the resolver turn
         * them into rectangles. Each rectangle is then filled in red on the config canvas; an
         * empty result draws nothing.
         */
        fun drawSensitiveAreas(pixelCopyScreenshotImpl: PixelCopyScreenshotImpl, config: PixelCopyScreenshotConfig) {
            val finalCords = arrayListOf<RectF>()
            val coordinatesList: MutableList<SensitiveViewEntry> = mutableListOf()
            AppContext.getInstance().sensitiveViewRegistry().entries().forEach { coordinatesList.add(it) }
            val pq = AppContext.getInstance().sensitiveRectResolver().resolve(coordinatesList)
            finalCords.addAll(pq)

            val canvas = config.canvas
            if (finalCords.isEmpty()) return
            val sensitiveViewPaint = Paint()
            sensitiveViewPaint.color = Color.RED
            sensitiveViewPaint.strokeWidth = 3f
            sensitiveViewPaint.style = Paint.Style.FILL
            // Fill each sensitive coordinate in red
            finalCords.forEach {
                canvas.drawRect(it, sensitiveViewPaint)
            }
            Tags.of(pixelCopyScreenshotImpl)
            finalCords.toString()
        }
    }

    override fun takeScreenshot(config: PixelCopyScreenshotConfig) {
        val handler = Handler(Looper.getMainLooper())
        val activity = config.context as? Activity
        // Without an Activity there is no window to copy, so the untouched config bitmap is
        // returned at once.
        if (activity == null) {
            config.callback.onResult(config.bitmap)
            return
        }
        val view = activity.window.peekDecorView()
        // A missing or not yet measured decor view gives no size for createBitmap, which rejects
        // zero dimensions.
        if (view == null || view.width <= 0 || view.height <= 0) {
            config.callback.onResult(config.bitmap)
            return
        }
        val bitmap: Bitmap = try {
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        } catch (oom: OutOfMemoryError) {
            // RGB_565 takes 2 bytes per pixel instead of 4, so a 1080x2400 window needs about 5.2
            // MB rather than 10.4 MB, at the cost of alpha.
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        }
        try {
            AppContext.getInstance().screenshotTimer().pixelCopyStartTime = System.currentTimeMillis()
            PixelCopy.request(activity.window, bitmap, { result -> onPixelCopyFinished(bitmap, config, this, activity, result) }, handler)
        } catch (e: Exception) {
            Tags.of(this)
            e.message
            // If the request throws, post-processing still runs on an uncopied bitmap, so overlays
            // are drawn and the callback is reached.
            CoroutineScope(dispatcher).launch {
                handlePostDrawProcess(this, config, activity, this@PixelCopyScreenshotImpl, bitmap)
            }
        }
    }
}
