package app.futures

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred
import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Converts this deferred into a future that completes with its outcome.
 */
public fun <T> Deferred<T>.asListenableFuture(tag: Any? = "Deferred.asListenableFuture"): ListenableFuture<T> =
    CallbackToFutureAdapter.getFuture { completer ->
        this.invokeOnCompletion(DeferredCompletionHandler(completer, this))
        // The returned tag labels the future in its toString for debugging.
        tag
    }
