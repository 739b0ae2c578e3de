package app.extensions

import app.resources.retryWhenError
import com.symevia.data.model.ErrorResponse
import com.google.gson.Gson
import java.io.IOException

val gson = Gson()

/**
 * Attempt to parse API error response
 *
 * @return parsed error response, otherwise null
 */
fun <T> Gh.e_2<T>.parseError(): ErrorResponse? {
    // Any parse failure gives null instead of throwing.
    return try {
        if (!c()) {
            gson.fromJson(
                    d()?.d()?.l(),
                    ErrorResponse::class.java)
        } else {
            null
        }
    } catch (ex: Exception) {
        null
    }
}

fun <T> Je.k_2<Gh.e_2<T>>.retryServerErrors(attempts: Int = 3):
        Je.k_2<Gh.e_2<T>> {
    // Thrown IOExceptions send these results into retryWhenError(attempts). Any error left after
    // that is passed to Gh.e_2.a.
    return O {
        it.throwOnServerError()
    }.retryWhenError(attempts).y0 { throwable ->
        Gh.e_2.a(throwable)
    }
}

// Request errors and 500, 503 and 504 responses are thrown as an IOException
private fun Gh.e_2<*>.throwOnServerError() {
    if (c().not()) {
        // Any other status, or none, returns, and the result passes through unchanged.
        when (d()?.b()) {
            500, 503, 504 ->
                throw IOException(b())
            else -> return
        }
    }
    throw IOException(b())
}
