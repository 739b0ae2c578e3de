/*
 * Implements ShortBreakPermission by passing the flag straight to UXCam.
 */
package analytics

import com.uxcam.UXCam

class UxCamShortBreakPermission : ShortBreakPermission {
    override fun setShortBreakAllowed(allow: Boolean) {
        UXCam.allowShortBreakForAnotherApp(allow)
    }
}
