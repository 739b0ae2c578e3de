package app.datastore2

import java.util.concurrent.ExecutorService

/**
 * [c7.a_2] backed by a [DataStoreFileReader] and a [DataStoreFileWriter].
 */
internal class DataStoreFileManager(
    private val executorService: ExecutorService,
    private val internalLogger: X6.a_2,
    private val dataStoreFileReader: DataStoreFileReader,
    private val datastoreFileWriter: DataStoreFileWriter
) : c7.a_2
