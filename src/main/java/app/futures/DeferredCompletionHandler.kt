package app.futures

import Qg.V_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException

/**
 * Completion handler that passes the outcome of a deferred on to a future's completer.
 */
internal class DeferredCompletionHandler<T>(private val completer: CallbackToFutureAdapter.Completer<T>, private val rDeferredWorkings: V_2<T>) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        // Null means normal completion, so the result is read from the deferred; cancellation
        // cancels the future instead of failing it.
        when (cause) {
            null -> completer.set(rDeferredWorkings.t())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}
