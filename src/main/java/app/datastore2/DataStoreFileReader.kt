/*
 * Holds what a datastore reader needs for one feature name and storage directory: the shared
 * helper, a logger and a TLV block file reader.
 */
package app.datastore2

import java.io.File
import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.persistence.tlvformat.TLVBlockFileReader

internal class DataStoreFileReader(
    private val dataStoreFileHelper: DataStoreFileHelper,
    private val featureName: String,
    private val storageDir: File,
    private val internalLogger: InternalLogger,
    private val tlvBlockFileReader: TLVBlockFileReader
) {
    internal companion object
}
