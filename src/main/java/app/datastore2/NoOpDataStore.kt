package app.datastore2

import com.datadog.android.api.storage.datastore.DataStoreHandler

/**
 * No-op implementation of [DataStoreHandler].
 */
class NoOpDataStore internal constructor() : DataStoreHandler
