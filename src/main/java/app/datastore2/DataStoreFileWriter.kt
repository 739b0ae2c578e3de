package app.datastore2

import java.io.File
import s7.g_2

/**
 * Takes the same helper, featureName, storageDir and logger as DataStoreFileReader.
 */
internal class DataStoreFileWriter(
    private val dataStoreFileHelper: DataStoreFileHelper,
    private val featureName: String,
    private val storageDir: File,
    private val internalLogger: X6.a_2,
    private val fileReaderWriter: g_2
) {
    internal companion object {
        private val EMPTY_BYTE_ARRAY = ByteArray(0)
    }
}
