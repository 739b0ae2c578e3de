package app.datastore2

import java.util.concurrent.ExecutorService
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.storage.datastore.DataStoreHandler

/**
 * [DataStoreHandler] backed by a [DataStoreFileReader] and a [DataStoreFileWriter].
 */
internal class DataStoreFileManager(
    private val executorService: ExecutorService,
    private val internalLogger: InternalLogger,
    private val dataStoreFileReader: DataStoreFileReader,
    private val datastoreFileWriter: DataStoreFileWriter
) : DataStoreHandler
