package app.futures

import Gb.e_2
import Qg.V_2
import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Converts this deferred into a future that completes with its outcome.
 */
public fun <T> V_2<T>.asListenableFuture(tag: Any? = "Deferred.asListenableFuture"): e_2<T> =
    CallbackToFutureAdapter.getFuture { completer ->
        this.X(DeferredCompletionHandler(completer, this))
        // The returned tag labels the future in its toString for debugging.
        tag
    }
