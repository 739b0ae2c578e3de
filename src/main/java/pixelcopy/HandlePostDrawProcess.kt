/*
 * Finishes a screenshot after the pixel copy step. It layers live surface views and web view
 * content onto the config canvas and fills sensitive rectangles in red. It then reports the config
 * bitmap through the callback and recycles the temporary copy bitmap. If any step throws, the
 * callback receives null instead.
 */
package pixelcopy

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.SurfaceView
import kotlinx.coroutines.CoroutineScope
import surfaceview.SurfaceViewCapturerImpl
import util.Tags
import webview.WebViewCaptureMode
import webview.WebViewScreenshotCapturer

internal suspend fun handlePostDrawProcess(coroutineScope: CoroutineScope, config: PixelCopyScreenshotConfig, activity: Activity,
                                        pixelCopyScreenshotImpl: PixelCopyScreenshotImpl, bitmap: Bitmap) {
    try {
        /** Surface View Capturing  */
        val surfaceViewList: ArrayList<SurfaceView> = ArrayList()
        // Surface views that have already been collected return null from their weak reference and
        // are skipped.
        for (weakRef in config.surfaceViewWeakReferenceList) weakRef.get()?.let { surfaceViewList.add(it) }
        for (surfaceView in surfaceViewList) {
            val surfaceViewCapturer =
                SurfaceViewCapturerImpl(surfaceView, config.canvas, pixelCopyScreenshotImpl.dispatcher)
            surfaceViewCapturer.draw()
        }
        /** Webview Capturing  */
        val webviewScreenshotCapturer = WebViewScreenshotCapturer(WebViewCaptureMode.DEFAULT)
        webviewScreenshotCapturer.process(activity, config.bitmap, config.canvas, config.sensitiveViewCoordinates)
        /** Draw Sensitive Coordinates In Red Color  */
        val sensitiveCoordinatesList: List<RectF> = config.sensitiveViewCoordinates
        val canvas = config.canvas
        // This fill runs before drawSensitiveAreas, so the canvas ends up with both the config's
        // own rectangles and the registry's resolved rectangles painted.
        if (sensitiveCoordinatesList.isNotEmpty()) {
            val sensitiveViewPaint = Paint()
            sensitiveViewPaint.color = Color.RED
            sensitiveViewPaint.strokeWidth = 3f
            sensitiveViewPaint.style = Paint.Style.FILL
            // Fill each sensitive coordinate in red
            sensitiveCoordinatesList.forEach {
                canvas.drawRect(it, sensitiveViewPaint)
            }
            Tags.of(pixelCopyScreenshotImpl)
            sensitiveCoordinatesList.toString()
        }
        PixelCopyScreenshotImpl.drawSensitiveAreas(pixelCopyScreenshotImpl, config)
        config.callback.onResult(config.bitmap)
        // The bitmap parameter is the pixel copy target, a separate object from config.bitmap.
        // Recycling it after the callback leaves the reported bitmap intact.
        bitmap.recycle()
    } catch (e: Exception) {
        Tags.of(coroutineScope)
        e.message
        // On failure the callback gets null rather than a partly drawn image, and the copy bitmap
        // is still recycled.
        config.callback.onResult(null)
        bitmap.recycle()
    }
}
