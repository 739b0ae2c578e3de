/*
 * Forwards each touch event to the current session's touch recorder, creating the shared
 * SdkManager first if needed.
 */
package app.capture

import android.view.MotionEvent
import android.view.View

import preferences.Preferences
import environment.AppContext

/** @suppress */
public class TouchListener : View.OnTouchListener {

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        if (SdkManager.sdkManager == null) SdkManager.sdkManager = SdkManager(
            AppContext.applicationContext(),
            Preferences.sharedInstance
        )

        // The cast throws if the session is not a TouchSession.
        val touchRecorder: TouchRecorder? = (SdkManager.sdkManager!!.session as TouchSession).touchRecorder

        if (motionEvent != null) touchRecorder?.dispatchTouchEvent(motionEvent)
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false
    }
}
