/*
 * Tracks screens by sending a screen event through the shared manager's event tracker, and keeps
 * the last screen name it was given.
 */
package app.capture

import app.context.AppContext
import app.files.directory
import app.prefs.Preferences

class ScreenNameTracker(uxConfigRepository: UxConfigRepository) : ScreenTracking {

    private var screenName: String = ""

    /**
     * Creates the shared manager and its event tracker before the first send if they are missing;
     * the tracker is built from the manager's config.
     */
    override fun trackScreen(tagScreenName: String) {
        if (SdkManager.sdkManage == null) {
            SdkManager.sdkManage =
                SdkManager(AppContext.instance.context(), Preferences.instance.prefs())
        }
        val sdkManage = SdkManager.sdkManage
        if (sdkManage!!.eventTracker == null) {
            sdkManage.eventTracker = EventTracker(sdkManage.config())
        }
        sdkManage.eventTracker!!.send(
            directory(),
            ScreenEvent(tagScreenName, false, null, 30)
        )
    }

    override fun setScreenName(activityName: String) {
        this.screenName = activityName
    }

    override fun getScreenName(): String = this.screenName
}
