/*
 * Counts and tracks the app's activities through lifecycle callbacks, and stops the recording
 * session once the app has stayed in the background. Resumes go to trackActivity, which raises the
 * shared activeCount and passes the activity to a FragmentTracker that is built on first use.
 * Pauses lower activeCount and call scheduleStop, which runs runDelayedStop on a single background
 * thread. The volatile flags stopScheduled, restartPending, deferredStop and stopped carry state
 * between the main-thread callbacks and that thread.
 */
package app.capture

import android.app.Activity
import android.os.Bundle
import settings.Preferences
import util.FileUtils
import core.AppContext
import java.util.concurrent.Executors
import java.util.concurrent.Future

class ActivityTracker : ActivityMonitor {
    private val stopper: SessionStopper
    val sessionRepository: SessionRepository
    private val fragmentUtils: FragmentManagerUtils
    val screenTagManager: ScreenTagManager
    /**
     * One-shot switch: while it is true, the next onActivityResumed only clears it instead of
     * tracking; trackActivity also clears it.
     */
    private var enabled: Boolean
    /**
     * Counts every tracked activity, back-stack ones included, and is never lowered; getCount
     * returns it.
     */
    private var startedCount: Int = 0
    /**
     * Set in onActivityStopped and cleared in onActivityPaused; the delayed stop ends the session
     * only while this is true.
     */
    @Volatile
    private var stopped: Boolean = false

    private val stopExecutor = Executors.newSingleThreadExecutor()
    private var pendingStopTask: Future<*>? = null
    @Volatile
    private var stopScheduled: Boolean = false
    /**
     * Set when an activity is tracked while a stop is scheduled, so runDelayedStop skips its extra
     * delay; the stop task resets it when it ends.
     */
    @Volatile
    private var restartPending: Boolean = false
    /**
     * Set when the delayed stop found that the last activity had not stopped yet; the next
     * onActivityStopped then schedules the stop again, and a resume clears it.
     */
    @Volatile
    private var deferredStop: Boolean = false

    constructor(
        enabled: Boolean,
        uxCamStopper: SessionStopper,
        sessionRepository: SessionRepository,
        fragmentUtils: FragmentManagerUtils,
        screenTagManager: ScreenTagManager
    ) : this(
        enabled,
        uxCamStopper,
        sessionRepository,
        fragmentUtils,
        screenTagManager,
        SdkManager.getInstance().getAppLaunchTracker()
    )

    constructor(
        enabled: Boolean,
        uxCamStopper: SessionStopper,
        sessionRepository: SessionRepository,
        fragmentUtils: FragmentManagerUtils,
        screenTagManager: ScreenTagManager,
        appLaunchTracker: AppLaunchTracker
    ) {
        this.enabled = enabled
        this.stopper = uxCamStopper
        this.sessionRepository = sessionRepository
        this.fragmentUtils = fragmentUtils
        this.screenTagManager = screenTagManager
    }

    override fun getCount(): Int {
        return startedCount
    }

    override fun trackActivity(activity: Activity, fromBackStack: Boolean) {
        FileUtils.registerActivity(activity)

        enabled = false

        if (stopScheduled) {
            restartPending = true
        }

        val activityClassName = activity.javaClass.canonicalName

        // The same activity class coming back while others are active is not counted again
        if (activeCount != 0 && FileUtils.getCurrentActivity() != null) {
            val currentActivityName = FileUtils.getCurrentActivity()?.javaClass?.canonicalName
            // A null class name also returns early, but only while other activities are counted as
            // active.
            if (activityClassName == null || activityClassName == currentActivityName) {
                return
            }
        }

        // Back-stack activities are not added to activeCount but still raise startedCount.
        if (!fromBackStack) activeCount++
        startedCount++

        if (SdkManager.instance == null) {
            SdkManager.instance = SdkManager(AppContext.getInstance(), Preferences.getInstance())
        }
        val sdkManager = SdkManager.instance!!
        if (sdkManager.fragmentTracker == null) {
            sdkManager.fragmentTracker = FragmentTracker(
                sdkManager.getSessionRepository(),
                sdkManager.getFragmentUtils(),
                sdkManager.getScreenTagManager()!!
            )
        }
        val fragmentTracker = sdkManager.fragmentTracker!!
        fragmentTracker.track(activity, false)
    }

    override fun setListener(listener: ActivityListener) {
        ActivityMonitor.Holder.activityListener = listener
    }

    val isEnabled: Boolean
        get() = enabled

    fun disable() {
        enabled = false
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        try {
            fragmentUtils.registerCallbacks(activity)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        screenTagManager.onResumed(activity)
        if (this.isEnabled) {
            this.disable()
        } else {
            this.trackActivity(activity, false)
        }
        deferredStop = false
    }

    override fun onActivityPaused(activity: Activity) {
        this.clearStopped()
        screenTagManager.onPaused(activity)
        sessionRepository.onPaused(activity)

        // A pause while nothing is counted means a resume went untracked; it is logged, and the
        // count is still lowered.
        if (activeCount == 0) {
            Logger.withTag("UXCam").warn(
                "UXCam 3.7.3[615](Warning): Error in integration, see integration docs for instruction.")
        }
        activeCount--
        scheduleStop()
    }

    override fun onActivityStopped(activity: Activity) {
        // A stop deferred by runDelayedStop is scheduled again here; the new task reads stopped
        // only after sleeping 2 seconds, so the flag set below is already in place.
        if (deferredStop) {
            deferredStop = false
            scheduleStop()
        }
        stopped = true
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    fun scheduleStop() {
        if (activeCount != 0) return

        // If the current screen matches a preference rule, the session is marked paused while the
        // stop is pending; runDelayedStop clears the mark.
        if (AppContext.getInstance().prefs.matchesScreen(screenTagManager.getCurrentScreen())) {
            AppContext.getInstance().sessionState.setPaused(true)
        }

        // cancel(true) interrupts a task that is still sleeping, so only the newest stop request
        // counts; the interrupted task skips the stop and only resets restartPending.
        pendingStopTask?.cancel(true)

        stopScheduled = true
        pendingStopTask = stopExecutor.submit(Runnable { runDelayedStop() })
    }

    // Waits out short background transitions before the session is stopped
    private fun runDelayedStop() {
        try {
            AppContext.getInstance().sessionState.setWaiting(true)

            Thread.sleep(2000L)

            this.stopScheduled = false
            AppContext.getInstance().sessionState.setWaiting(false)

            // Example: with stopDelayMillis at 5000 and no activity tracked in the first 2
            // seconds, the stop waits about 7 seconds in all and the delay is then cleared; a
            // pending restart skips this wait and leaves the value set.
            if (SessionTimer.stopDelayMillis > 0 && !restartPending) {

                sessionRepository.setDelayingStop(true)
                Thread.sleep(SessionTimer.stopDelayMillis)
                SessionTimer.stopDelayMillis = 0L
                sessionRepository.setDelayingStop(false)
            }
            AppContext.getInstance().sessionState.setPaused(false)

            // The session is stopped only if no activity came back and the last one reached
            // onStop; if it has not stopped yet, deferredStop hands the stop to onActivityStopped.
            if (activeCount == 0 && stopped) {
                stopper.stop()
            } else {
                if (!stopped) {
                    deferredStop = true
                }
            }
        } catch (interruptedException: InterruptedException) {
            Logger.withTag("UXCam")
        } finally {
            restartPending = false
        }
    }

    companion object {
        /**
         * Shared by all instances: trackActivity raises it, onActivityPaused lowers it, and
         * scheduleStop acts only when it is zero.
         */
        @JvmField
        @Volatile
        var activeCount: Int = 0
    }

    fun clearStopped() {
        stopped = false
    }
}
