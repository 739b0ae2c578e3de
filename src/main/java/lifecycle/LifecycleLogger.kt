/*
 * Forwards foreground and background transitions to LifecycleEvents under the instance name, and
 * only while SdkState reports ready; the first-resumed and last-paused callbacks do nothing.
 */
package lifecycle

import android.content.Context
import events.LifecycleEvents
import log.InternalLogger
import sdk.SdkState
import java.lang.ref.Reference
import java.lang.ref.WeakReference

internal class LifecycleLogger(
    appContext: Context, private val instanceName: String,
    private val internalLogger: InternalLogger
) : ActivityLifecycleTracker.ForegroundListener {
    /**
     * Held weakly so this listener does not keep the context alive; once the reference is cleared,
     * events are dropped.
     */
    private val appContext: Reference<Context> = WeakReference(appContext)

    override fun onBackground() {
        appContext.get()?.also { if (SdkState.isReady()) LifecycleEvents.background(it, instanceName, internalLogger) }
    }

    override fun onForeground() {
        appContext.get()?.also { if (SdkState.isReady()) LifecycleEvents.foreground(it, instanceName, internalLogger) }
    }

    override fun onFirstResumed() {}

    override fun onLastPaused() {}
}
