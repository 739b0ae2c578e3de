/*
 * Loops until the scope is cancelled. Each round prepares the writer, writes to the current
 * session's event file and then suspends for writer.interval.
 */
package app.capture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PeriodicDataWriterCoroutine(private val writer: PeriodicDataWriter) {
  suspend operator fun invoke(scope: CoroutineScope) {
    while (scope.isActive) {
      DataWriterHelper.prepare(writer)
      val tracker = SessionController.getInstance().tracker
      try {
        val currentEventFile = FileNameMatcher.resolve(SessionInfo.currentSessionId, true)
        tracker.eventWriter.isWriting = true
        try {
          tracker.eventWriter
              .write("", null, currentEventFile)
        } finally {
          // isWriting is reset in finally so that a failed write does not leave the flag set.
          tracker.eventWriter.isWriting = false
        }
      } catch (e: Exception) {
        // Errors are only printed, so a single failed round does not end the loop.
        e.printStackTrace()
      }
      delay(writer.interval)
    }
  }
}
