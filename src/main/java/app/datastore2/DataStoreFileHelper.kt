package app.datastore2

/**
 * Holds only the logger, and its companion object has no members.
 */
internal class DataStoreFileHelper(private val internalLogger: X6.a_2) {
    internal companion object
}
