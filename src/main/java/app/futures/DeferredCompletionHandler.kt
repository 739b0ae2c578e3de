package app.futures

import kotlinx.coroutines.Deferred
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException

/**
 * Completion handler that passes the outcome of a deferred on to a future's completer.
 */
internal class DeferredCompletionHandler<T>(private val completer: CallbackToFutureAdapter.Completer<T>, private val deferred: Deferred<T>) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        // Null means normal completion, so the result is read from the deferred; cancellation
        // cancels the future instead of failing it.
        when (cause) {
            null -> completer.set(deferred.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}
