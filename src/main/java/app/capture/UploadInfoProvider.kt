/*
 * Implements UploadInfo by passing each query to a static helper for the pending upload count, the
 * root URL and network availability.
 */
package app.capture

import android.content.Context
import com.uxcam.UXCam
import util.FileNameMatcher
import util.NetworkUtils

class UploadInfoProvider : UploadInfo {
    override fun getPendingUploads(): Int {
        return UXCam.pendingUploads()
    }

    override fun getRootUrl(): String {
        return FileNameMatcher.getRootUrl(true)
    }

    override fun canUpload(context: Context): Boolean {
        return NetworkUtils.isNetworkAvailable(context, true)
    }
}
