/*
 * Writes the current bitmap frame at a given time through the FrameWriter. After a successful
 * write, it restores a default video threshold when the shared setting is zero or negative.
 * IOExceptions are turned into an error report instead of being thrown.
 */
package app.capture

import android.graphics.Bitmap

import app.data.DataModule
import app.screen.ScreenModule
import app.util.FileUtils

import java.io.IOException

internal class VideoFrameEncoder(writer: FrameWriter) {
    companion object {
        private const val TAG = "cj"
        var enabled = true
    }

    init {
        // Logging is initialised on every construction.
        LoggerFactory.initialize()
    }

    val writer: FrameWriter = writer

    var frame: Bitmap? = null

    fun writeFrame(time: Int) {
        try {
            // Reading the field once keeps the null check and the write on the same bitmap.
            val currentFrame = this.frame
            if (currentFrame != null) {
                writer.write(time, currentFrame)
                if (SdkManager.instance == null) {
                    SdkManager.instance = SdkManager(ScreenModule.getInstance(), DataModule.getInstance())
                }
                val sdkManager = SdkManager.instance!!
                val settings = sdkManager.getSettings()
                // A threshold of zero or below is treated as unset.
                if ((settings as VideoSettings).threshold <= 0.0f) {
                    settings.threshold = FileUtils.readFloat(Limits.defaultThreshold)
                }
            }
        } catch (e: IOException) {
            LoggerFactory.forTag(TAG)
            val report = ErrorReport().withTitle("EncodeVideo::doEncode()")
            report.put("reason", e.message)
            report.send(2)
        }
    }
}
