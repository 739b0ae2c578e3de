/*
 * Fetches rental highlights as InProgress, Success or Error events. Each request first waits for a
 * session auth token, retries with delay and runs on the io scheduler. Lists longer than the batch
 * size are split into chunks whose results fold into one success plus at most one error.
 */
package com.symevia.data.api

import io.reactivex.Observable
import timber.log.Timber
import com.symevia.data.session.AppSessionInterface
import io.reactivex.rxkotlin.toObservable
import io.reactivex.schedulers.Schedulers
import app.extensions.parseError
import app.format.unwrapSome
import app.resources.isSuccess
import app.resources.retryWithDelay

internal class HighlightsApi(
    val service: HighlightsService,
    val session: AppSessionInterface,
): HighlightsApiInterface {

    /**
     * take(1) makes each request use the first available token and then complete, so each fetch
     * ends after one call.
     */
    private val authToken: Observable<String> = session.authToken.asObservable().unwrapSome().take(1L)

    override fun highlight(rentalId: String): Observable<HighlightEvent> =
        highlights(listOf(rentalId))
            .map { event ->
                when {
                    event is HighlightsEvent.InProgress -> HighlightEvent.InProgress
                    // An empty success falls through to the else branch and becomes an Error with
                    // a null error.
                    event is HighlightsEvent.Success && event.highlights.isNotEmpty() ->
                        HighlightEvent.Success(event.highlights.first())
                    else -> HighlightEvent.Error((event as? HighlightsEvent.Error)?.error)
                }
            }

    override fun highlights(rentalIds: List<String>, batchSize: Int): Observable<HighlightsEvent> {
        if (rentalIds.isEmpty()) {
            return Observable.just(HighlightsEvent.Success(emptyList()))
        }

        // A list no longer than batchSize goes out as one request.
        if (rentalIds.size <= batchSize) {
            return fetchHighlights(rentalIds)
        }

        // For example, 25 ids with batch 10 give chunks of 10, 10 and 5. The ofType filters drop
        // each chunk's InProgress, and the combined success comes only after all chunks complete.
        // batchSize must be positive, because chunked rejects zero or less.
        return rentalIds.chunked(batchSize).toObservable()
            .flatMap { fetchHighlights(it) }
            // Combine the chunk results: all highlights as one success, plus the first error if any chunk failed
            .publish { events ->
                Observable.merge(
                    events.ofType(HighlightsEvent.Success::class.java)
                        .flatMap { success -> success.highlights.toObservable() }
                        .toList()
                        .toObservable()
                        .map { HighlightsEvent.Success(it) },

                    events.ofType(HighlightsEvent.Error::class.java)
                        .toList()
                        .toObservable()
                        .filter { errors -> errors.isNotEmpty() }
                        .map { errors -> errors.firstOrNull().let { HighlightsEvent.Error(it?.error) } }
                )
            }
            .startWith(HighlightsEvent.InProgress)
    }

    /**
     * Ids are joined with "!" into one query value. A success with no body gives an empty list.
     */
    private fun fetchHighlights(rentalIds: List<String>) =
        authToken
            .flatMap { authToken -> service.highlights(rentalIds.joinToString("!"), authToken) }
            .retryWithDelay()
            .doOnNext { result ->
                if (result.isSuccess) {
                    Timber.i("Highlights result: ${result.response()?.body()}")
                }
            }
            .map { result ->
                if (result.isSuccess) {
                    HighlightsEvent.Success(result.response()?.body()?.highlights ?: emptyList())
                } else {
                    HighlightsEvent.Error(result.parseError())
                }
            }
            .startWith(HighlightsEvent.InProgress)
            .subscribeOn(Schedulers.io())
}
