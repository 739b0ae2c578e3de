/*
 * Appends log lines to a file from background coroutines and shrinks the file once it reaches a
 * size cap. Each log call takes the mutex, then either queues the line while buffering is set, or
 * drains the queue and appends the new line. After each append the file is checked and, at or
 * above the cap, rewritten through a temporary file to keep only its last lines.
 */
package app.capture

import java.io.File
import java.io.IOException
import java.util.LinkedList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DebugLogFileWriter(
    private val logFile: File,
    private val ioDispatcher: CoroutineDispatcher
) {
    private val maxFileSize = 1_000_000 // 1MB limit
    private val maxLines = 250 // Lines kept when the file is trimmed
    private val mutex = Mutex()
    private val pendingLines = LinkedList<String>()

    /**
     * While true, log only queues lines; the next log call made with it false writes the queued
     * lines in order before its own line.
     */
    var buffering = false

    /**
     * Creates the file and any missing parent folders up front; an existing file is left as it is,
     * and failures are only printed.
     */
    init {
        try {
            logFile.parentFile?.mkdirs()
            logFile.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only from log under the mutex, since the queue is a plain LinkedList; a line whose
     * write fails is dropped and the loop goes on.
     */
    private fun flushPending() {
        try {
            while (pendingLines.isNotEmpty()) {
                val logMessage = pendingLines.poll()
                try {
                    logFile.appendText("$logMessage\n")
                    trimFile()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trimFile() {
        try {
            if (logFile.length() < maxFileSize) {
                return // No need to trim if the file is below the max size
            }

            // Example: a file of 5,000 lines that has reached the cap is rewritten with its last
            // 250 lines; a file with fewer lines keeps them all.
            val linesToKeep = maxLines.coerceAtLeast(0)

            // Temporary file that receives the kept lines
            val tempFile = File(logFile.parent, "temp_${logFile.name}")

            logFile.bufferedReader().use { reader ->
                tempFile.bufferedWriter().use { writer ->
                    reader.lineSequence()
                        .toList()
                        .takeLast(linesToKeep) // Only keep the last lines of the file
                        .forEach { line ->
                            writer.write(line)
                            writer.newLine()
                        }
                }
            }

            if (logFile.delete().not()) {
                throw IOException("Failed to delete original file")
            }

            // Rename temp file to original file
            if (tempFile.renameTo(logFile).not()) {
                throw IOException("Failed to rename temp file")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun log(logMessage: String) {
        CoroutineScope(Dispatchers.IO).launch { // Use IO dispatcher
            try {
                mutex.withLock { // Ensure mutual exclusivity
                    if (buffering) {
                        pendingLines.offer(logMessage)
                    } else {
                        withContext(ioDispatcher) { // Use IO dispatcher
                            try {
                                flushPending()
                                logFile.appendText("$logMessage\n")
                                trimFile() // Check file size and trim if needed
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
