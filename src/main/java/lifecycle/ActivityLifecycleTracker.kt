/*
 * Counts started and resumed activities to tell a ForegroundListener when the app as a whole moves
 * between foreground and background, and when its first activity resumes or its last one pauses.
 * The atomic counters hold how many activities are in each state. The paused and stopped flags
 * make each transition fire once, since getAndSet only passes for the caller that flips the flag.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal class ActivityLifecycleTracker(private val callback: ForegroundListener) : Application.ActivityLifecycleCallbacks {
    private val resumedCount = AtomicInteger(0)
    private val startedCount = AtomicInteger(0)
    private val paused = AtomicBoolean(true)
    private val stopped = AtomicBoolean(true)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Unused callback
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Unused callback
    }

    override fun onActivityPaused(activity: Activity) {
        // Fires only when the count drops to zero, and getAndSet lets only the caller that flips
        // paused from false report it.
        if (resumedCount.decrementAndGet() == 0 && !paused.getAndSet(true)) {
            callback.onLastPaused()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (resumedCount.incrementAndGet() == 1 && paused.getAndSet(false)) {
            callback.onFirstResumed()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Unused callback
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedCount.incrementAndGet() == 1 && stopped.getAndSet(false)) {
            callback.onForeground()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Background is reported only while paused is true; setting stopped afterwards lets the
        // next start report foreground again.
        if (startedCount.decrementAndGet() == 0 && paused.get()) {
            callback.onBackground()
            stopped.set(true)
        }
    }

    internal interface ForegroundListener {
        fun onBackground()
        fun onForeground()
        fun onFirstResumed()
        fun onLastPaused()
    }
}
