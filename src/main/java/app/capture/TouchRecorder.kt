/*
 * Starts recording for an activity and forwards raw touch events to gesture detectors. Both entry
 * points create the shared SessionController singleton from app state and preferences if it does
 * not exist yet. Starting marks the recording config as started, schedules the JS bridge onto the
 * current web view, then starts recording. Errors while reaching the web view are reported and do
 * not stop recording from starting.
 */
package app.capture

import android.app.Activity
import android.view.MotionEvent
import android.webkit.WebView
import core.AppContext
import prefs.Preferences

object TouchRecorder {

    @JvmStatic
    fun startActivityTaskAsync(activity: Activity?, force: Boolean) {
        val t = Thread {
            startActivityTask(activity, force)
        }
        t.start()
    }

    @JvmStatic
    fun startActivityTask(activity: Activity?, force: Boolean) {
        // A null activity makes the whole task a no-op, so the config is neither marked started
        // nor started.
        activity?.let {

            if (SessionController.instance == null) {
                SessionController.instance = SessionController(AppContext.appState.get(), Preferences.store.get())
            }
            // This cast sits outside the try, so an unexpected config type throws instead of being
            // reported.
            val config = requireNotNull(SessionController.instance).recordingConfig() as RecordingHandler

            config.setStarted(force)
            try {
                val current = AppContext.activityTracker().current()
                val ref = current.webViewRef()
                if (ref != null) {
                    val handle = ref.get()
                    if (handle != null) {
                        val web = handle as WebView
                        // The posted block runs later on the web view's thread, so the flag and
                        // the web view reference are read again at that point; if the web view is
                        // gone by then, nothing is added.
                        web.post {
                            // Expose the JS bridge once the web view is ready, if still attached
                            if (FeatureFlags.jsBridgeEnabled) {
                                val ref2 = current.webViewRef()
                                if (ref2 != null) {
                                    val handle2 = ref2.get()
                                    if (handle2 != null) {
                                        val currentWebView = handle2 as WebView
                                        currentWebView.addJavascriptInterface(WebBridge(), "UXCam")
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions from the tracker lookup or the WebView cast are reported with the tag
                // and message, and control goes on to config.start().
                val reporter = ErrorReporter().tag("UXCamActivityData::onStartTask()")
                reporter.addParam("reason", e.message)
                reporter.report(2)
            }

            // The bridge is only scheduled by now, so recording can begin before the interface is
            // actually added.
            config.start()
        }
    }

    @JvmStatic
    fun dispatchTouchEvent(ev: MotionEvent) {
        if (SessionController.instance == null) {
            SessionController.instance = SessionController(AppContext.appState.get(), Preferences.store.get())
        }
        val sc = requireNotNull(SessionController.instance).gestureHandlers() as GestureTracker
        val gestureDetector = sc.gestureDetector
        val scaleDetector = sc.scaleDetector
        
        // Each non-null detector gets the same event; a missing detector is skipped.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev)
        }

        if (scaleDetector != null) {
            scaleDetector.onTouchEvent(ev)
        }
    }

}
