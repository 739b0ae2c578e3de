/*
 * Timber tree that keeps the latest log lines in memory and reports warnings and errors to
 * Bugsnag. Every log call appends a line tagged with a timestamp and a priority letter to one
 * deque, shared by all instances, and trims it to the newest 200. update writes that history, one
 * entry per line, into a Bugsnag Error's message.
 */
package com.symevia.util

import android.util.Log

import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Error
import com.bugsnag.android.Severity

import java.util.ArrayDeque
import java.util.Deque

import timber.log.Timber

class BugsnagTree : Timber.Tree() {

    companion object {
        const val BUFFER_SIZE = 200
        /**
         * Capacity is one over the limit because a line is added before the oldest is dropped. For
         * example, the 201st entry makes the size 201, and then the first entry is removed.
         */
        private val buffer: Deque<String> = ArrayDeque<String>(BUFFER_SIZE + 1)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val logMessage = "${System.currentTimeMillis()} ${priorityToString(priority)} $message"
        // Locked because log and update may run on different threads, and ArrayDeque is not
        // thread-safe.
        synchronized(buffer) {
            buffer.addLast(logMessage)
            if (buffer.size > BUFFER_SIZE) {
                buffer.removeFirst()
            }
        }

        // We require a throwable to `notify`. If we don't get one, create a simple exception with
        // our log message.
        val exception = t ?: Exception(message)
        when (priority) {
            // The callback returns true so the report is sent with the adjusted severity. Other
            // priorities are only buffered.
            Log.ERROR -> Bugsnag.notify(exception) { event ->
                event.severity = Severity.ERROR
                true
            }
            Log.WARN -> Bugsnag.notify(exception) { event ->
                event.severity = Severity.WARNING
                true
            }
        }
    }

    fun update(error: Error) {
        synchronized(buffer) {
            error.setErrorMessage(buffer.joinToString("\n"))
        }
    }

    /**
     * Priorities not listed, such as verbose, show their numeric value, for example 2.
     */
    private fun priorityToString(priority: Int): String {
        return when (priority) {
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            else -> priority.toString()
        }
    }
}
