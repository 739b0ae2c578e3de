/*
 * Converts each Retrofit Result that holds an error or a non-success HTTP response into a thrown
 * exception, which makes the source be subscribed again after a wait. The waits grow
 * exponentially. Once the last attempt fails, the failure is emitted as a Result.error instead of
 * ending the stream with an error. retryWhenError pairs each error with a counter from 0 to
 * maxAttempts.
 */
package app.resources

import io.reactivex.Observable
import io.reactivex.rxkotlin.zipWith
import timber.log.Timber
import retrofit2.adapter.rxjava2.Result
import java.util.concurrent.TimeUnit

fun <T> Observable<Result<T>>.retryWithDelay(maxAttempts: Int = 3): Observable<Result<T>> =
        doOnNext {
            // response() is read only when isError() is false, which is when the Result carries a
            // response.
            if (it.isError() || it.response()!!.isSuccessful.not())
                throw RuntimeException(it.error())
        }
            .retryWhenError(maxAttempts)
            .onErrorReturn { Result.error(it) }

// Retries with exponential backoff (2^attempt seconds) until maxAttempts is reached
fun <T> Observable<T>.retryWhenError(maxAttempts: Int = 3): Observable<T> =
        retryWhen { error ->
            error
                .zipWith(Observable.range(0, maxAttempts + 1))
                .doOnNext { (e1, retryCount) ->
                    if (retryCount < maxAttempts)
                        // With maxAttempts 3, the first three errors wait 1, 2 and 4 seconds, and
                        // the fourth error is passed on.
                        Timber.d("Retrying in ${2 pow retryCount}s (${e1.message})")
                    else
                        Timber.e("Failing after $maxAttempts maxAttempts (${e1.message})")
                }
                .flatMap { (e1, retryCount) ->
                    if (retryCount != maxAttempts)
                        // The timer's single emission triggers the resubscription, while the error
                        // branch stops retrying.
                        Observable.timer((2 pow retryCount).toLong(), TimeUnit.SECONDS)
                    else Observable.error<Long>(e1)
                }
        }
