/*
 * A Timber tree that keeps the latest 200 log lines in memory and reports warnings and errors to
 * Bugsnag; dumpRecentLogs copies that buffer into an error's message.
 */
package app.format

import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Event
import com.bugsnag.android.Severity
import com.bugsnag.android.Error
import timber.log.Timber
import java.util.ArrayDeque
import java.util.Deque

class CrashReportingTree : Timber.Tree() {

  companion object {

    /**
     * Shared by every instance; log and dumpRecentLogs both lock on it.
     */
    private val recentLogs: Deque<String> = ArrayDeque<String>(201)
  }

  override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    val timestamp = System.currentTimeMillis().toString()
    val level = priority.asLevelString()
    val log = "$timestamp $level $message"
    synchronized (recentLogs) {
      recentLogs.addLast(log)
      // Drops the oldest line once a 201st arrives, keeping at most 200.
      if (recentLogs.size > 200) {
        recentLogs.removeFirst()
      }
    }

    // Without a throwable, an Exception built from the message gives Bugsnag something to report.
    val e = t ?: Exception(message)
    when (priority) {
      android.util.Log.WARN -> {
        Bugsnag.notify(e) { it.markAsWarning() }
      }
      android.util.Log.ERROR -> {
        Bugsnag.notify(e) { it.markAsError() }
      }
    }
  }

  fun dumpRecentLogs(error: Error) {
    synchronized(recentLogs) {
      val builder = StringBuilder()
      for (log in recentLogs) {
        builder.append(log).append('\n')
      }
      error.setErrorMessage(builder.toString())
    }
  }

  private fun Int.asLevelString(): String = when (this) {
    android.util.Log.DEBUG -> "D"
    android.util.Log.INFO -> "I"
    android.util.Log.WARN -> "W"
    android.util.Log.ERROR -> "E"
    else -> this.toString()
  }

  /**
   * Returning true lets Bugsnag send the event.
   */
  private fun Event.markAsWarning(): Boolean {
    severity = Severity.WARNING
    return true
  }

  private fun Event.markAsError(): Boolean {
    severity = Severity.ERROR
    return true
  }
}
