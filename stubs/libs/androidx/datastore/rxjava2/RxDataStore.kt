// Stands in for androidx.datastore:datastore-rxjava2 (not served at 1.1.7): RxJava 2 access to a
// DataStore, and its builder, over the real androidx.datastore core.
package androidx.datastore.rxjava2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.asSingle
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable

class RxDataStore<T : Any> internal constructor(
    private val delegate: DataStore<T>,
    private val scope: CoroutineScope
) {
    /** The stored value, then every new one. */
    fun data(): Flowable<T> = delegate.data.asFlowable(scope.coroutineContext.minusKey(Job))

    /**
     * Starts at once an atomic update: transform gets the current value and its Single gives the
     * value to store. The returned Single gives the stored value.
     */
    fun updateDataAsync(transform: Function<T, Single<T>>): Single<T> =
        scope.async { delegate.updateData { transform.apply(it).await() } }
            .asSingle(scope.coroutineContext.minusKey(Job))

    /** Cancels the DataStore's scope; a new DataStore may take its file once [shutdownComplete] completes. */
    fun dispose() = scope.cancel()

    fun shutdownComplete(): Completable = rxCompletable(scope.coroutineContext.minusKey(Job)) { scope.coroutineContext[Job]!!.join() }
}

/** Builds an RxDataStore kept in the app's datastore/fileName file. */
class RxDataStoreBuilder<T : Any>(
    private val context: Context,
    private val fileName: String,
    private val serializer: Serializer<T>
) {
    fun build(): RxDataStore<T> {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val dataStore = DataStoreFactory.create(serializer, scope = scope) {
            context.applicationContext.dataStoreFile(fileName)
        }
        return RxDataStore(dataStore, scope)
    }
}
