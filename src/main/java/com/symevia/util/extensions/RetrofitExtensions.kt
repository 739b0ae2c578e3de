package com.symevia.util.extensions

import cc.femto.kommon.extensions.retryAfterTimeout
import com.symevia.data.model.ErrorResponse
import com.google.gson.Gson
import io.reactivex.Observable
import java.io.IOException
import java.net.HttpURLConnection
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

/**
 * One Gson instance shared by every errorResponse() call.
 */
val GSON = Gson()


/**
 * Treats failed requests and 500, 503 and 504 responses as errors and retries up to [attempts] times.
 * If it still fails, the last error is emitted as an error [Result] instead of terminating the stream.
 */
fun <T> Observable<Result<T>>.retryAfterServerError(attempts: Int = 3): Observable<Result<T>> = doOnNext {
        // Throwing here turns a failed or 500/503/504 result into a stream error, so
        // retryAfterTimeout resubscribes and repeats the request.
        if (it.isError || when (it.response()?.code()) {
            HttpURLConnection.HTTP_INTERNAL_ERROR, // 500
            HttpURLConnection.HTTP_UNAVAILABLE, // 503
            HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> true // 504
            else -> false
        }) throw IOException(it.error())
    }
    .retryAfterTimeout(attempts)
    .onErrorReturn { Result.error(it) }

fun <T> Result<T>.errorResponse(): ErrorResponse? {
    var errorResponse: ErrorResponse? = null
    // Only results that carry a response have an error body. Empty, malformed or unreadable bodies
    // yield null.
    if (!isError) {
        try {
            errorResponse = GSON
                .fromJson(response()?.errorBody()?.string(), ErrorResponse::class.java)
        } catch (e: Exception) {
            errorResponse = null
        }
    }
    return errorResponse
}

fun <T> Response<T>.requestIdHeader(): String? {
    return headers().get("X-Request-Id")
}
