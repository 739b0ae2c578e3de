package app.extensions

import app.resources.retryWhenError
import com.symevia.data.model.ErrorResponse
import com.google.gson.Gson
import io.reactivex.Observable
import retrofit2.adapter.rxjava2.Result
import java.io.IOException

val gson = Gson()

/**
 * Attempt to parse API error response
 *
 * @return parsed error response, otherwise null
 */
fun <T> Result<T>.parseError(): ErrorResponse? {
    // Any parse failure gives null instead of throwing.
    return try {
        if (!isError()) {
            gson.fromJson(
                    response()?.errorBody()?.string(),
                    ErrorResponse::class.java)
        } else {
            null
        }
    } catch (ex: Exception) {
        null
    }
}

fun <T> Observable<Result<T>>.retryServerErrors(attempts: Int = 3):
        Observable<Result<T>> {
    // Thrown IOExceptions send these results into retryWhenError(attempts). Any error left after
    // that is passed to Result.error.
    return doOnNext {
        it.throwOnServerError()
    }.retryWhenError(attempts).onErrorReturn { throwable ->
        Result.error(throwable)
    }
}

// Request errors and 500, 503 and 504 responses are thrown as an IOException
private fun Result<*>.throwOnServerError() {
    if (isError().not()) {
        // Any other status, or none, returns, and the result passes through unchanged.
        when (response()?.code()) {
            500, 503, 504 ->
                throw IOException(error())
            else -> return
        }
    }
    throw IOException(error())
}
