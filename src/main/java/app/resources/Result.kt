/*
 * Splits a stream of Retrofit results into successes and failures. Both halves share one upstream
 * subscription, which starts only after both are subscribed.
 */
package app.resources

import io.reactivex.Observable
import retrofit2.adapter.rxjava2.Result

val <T> Result<T>.isSuccess: Boolean
    get() = !isError && response()!!.isSuccessful

fun <S, T : Result<S>> Observable<T>.splitResults(): Pair<Observable<T>, Observable<T>> =
        publish().autoConnect(2).let {
            it.filter { it.isSuccess } to
                    it.filter { it.isSuccess.not() }
        }
