/*
 * Bundles one screenshot request: output bitmap and canvas, result callback, sensitive rectangles,
 * a context expected to be an Activity, and weakly held surface views.
 */
package pixelcopy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.SurfaceView
import screenshot.ScreenshotCallback
import java.lang.ref.WeakReference

data class PixelCopyScreenshotConfig(
    val bitmap: Bitmap,
    val canvas: Canvas,
    val callback: ScreenshotCallback,
    val sensitiveViewCoordinates: List<RectF>,
    val context: Context,
    val surfaceViewWeakReferenceList: List<WeakReference<SurfaceView>>
)
