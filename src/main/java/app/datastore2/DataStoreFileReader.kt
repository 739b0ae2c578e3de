package app.datastore2

import java.io.File

/**
 * Holds its collaborators in private vals, and its companion object has no members.
 */
internal class DataStoreFileReader(
    private val dataStoreFileHelper: DataStoreFileHelper,
    private val featureName: String,
    private val storageDir: File,
    private val internalLogger: X6.a_2,
    private val tlvBlockFileReader: v7.a_2
) {
    internal companion object
}
