/*
 * Holds an InternalLogger for the datastore file reader and writer.
 */
package app.datastore2

import com.datadog.android.api.InternalLogger

internal class DataStoreFileHelper(private val internalLogger: InternalLogger) {
    internal companion object
}
