/*
 * Connects the task set's lifecycle callbacks to the process-wide lifecycle once register is
 * called.
 */
package app.capture

import androidx.lifecycle.ProcessLifecycleOwner
import app.lifecycle.ActivityLifecycleObserver

class ActivityLifecycleRegistrar(private val tasks: ActivityStartTasksImpl) {

    fun register() {
        ProcessLifecycleOwner.Companion.get().lifecycle.addObserver(observer = ActivityLifecycleObserver(tasks.lifecycleCallbacks))
    }
}
