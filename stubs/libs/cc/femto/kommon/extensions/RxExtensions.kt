// Stands in for the Retrofit/Rx extensions of cc.femto.kommon.extensions (femto "kommon" Android
// toolkit, not on Maven Central): success test on a Retrofit Result, splitting a stream of Results
// into success and error streams, and retries with a growing pause.
package cc.femto.kommon.extensions

import io.reactivex.Observable
import retrofit2.adapter.rxjava2.Result
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** No transport error and a 2xx response. */
val <T> Result<T>.isSuccess: Boolean
    get() = !isError && response()?.isSuccessful == true

// Call-style spelling of isSuccess, used by some callers.
@JvmName("succeeded")
fun <T> Result<T>.isSuccess(): Boolean = isSuccess

/**
 * (success, error): the results that are isSuccess, and all others. Both share one subscription to
 * this stream, made once both have been subscribed.
 */
fun <T> Observable<Result<T>>.multiplexResult(): Pair<Observable<Result<T>>, Observable<Result<T>>> {
    val shared = publish().autoConnect(2)
    return shared.filter { it.isSuccess } to shared.filter { !it.isSuccess }
}

/** Resubscribes after an error, up to attempts times, pausing 0.5 s longer before each retry. */
fun <T> Observable<T>.retryAfterTimeout(attempts: Int): Observable<T> = retryWhen { errors ->
    val retries = AtomicInteger()
    errors.flatMap { error ->
        val retry = retries.incrementAndGet()
        if (retry > attempts) Observable.error<Long>(error)
        else Observable.timer(retry * 500L, TimeUnit.MILLISECONDS)
    }
}

/** Repeats the request after a transport error (a Result carrying an error), up to 3 times. */
fun <T> Observable<Result<T>>.retryAfterErrorResult(): Observable<Result<T>> =
    doOnNext { result -> result.error()?.let { throw it } }
        .retryAfterTimeout(3)
        .onErrorReturn { Result.error(it) }
