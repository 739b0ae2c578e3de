/*
 * Holds what a datastore writer needs for one feature name and storage directory: the shared
 * helper, a logger and a file reader-writer.
 */
package app.datastore2

import java.io.File
import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.persistence.file.FileReaderWriter

internal class DataStoreFileWriter(
    private val dataStoreFileHelper: DataStoreFileHelper,
    private val featureName: String,
    private val storageDir: File,
    private val internalLogger: InternalLogger,
    private val fileReaderWriter: FileReaderWriter
) {
    internal companion object {
        /**
         * One shared zero-length array, reusable wherever empty content is needed without a new
         * allocation.
         */
        private val EMPTY_BYTE_ARRAY = ByteArray(0)
    }
}
