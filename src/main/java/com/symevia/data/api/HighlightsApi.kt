package com.symevia.data.api

import Je.k_2
import com.symevia.data.session.AppSessionInterface
import if_.a
import jf.a_2
import app.extensions.parseError
import app.format.unwrapSome
import app.resources.isSuccess
import app.resources.retryWithDelay

internal class HighlightsApi(
    val service: HighlightsService,
    val session: AppSessionInterface,
): HighlightsApiInterface {

    private val authToken: k_2<String> = session.authToken.b().unwrapSome().W0(1L)

    override fun highlight(rentalId: String): k_2<HighlightEvent> =
        highlights(listOf(rentalId))
            .n0 { event ->
                when {
                    event is HighlightsEvent.InProgress -> HighlightEvent.InProgress
                    // A success with no highlights falls to the else branch and becomes an Error
                    // carrying null.
                    event is HighlightsEvent.Success && event.highlights.isNotEmpty() ->
                        HighlightEvent.Success(event.highlights.first())
                    else -> HighlightEvent.Error((event as? HighlightsEvent.Error)?.error)
                }
            }

    override fun highlights(rentalIds: List<String>, batchSize: Int): k_2<HighlightsEvent> {
        if (rentalIds.isEmpty()) {
            // An empty list yields an empty success without calling the service.
            return k_2.l0(HighlightsEvent.Success(emptyList()))
        }

        // Up to batchSize ids go out as one request.
        if (rentalIds.size <= batchSize) {
            return fetchHighlights(rentalIds)
        }

        // Larger lists are split per request, e.g. 25 ids with batchSize 10 give chunks of 10, 10
        // and 5. chunked rejects a size below 1, so batchSize must be positive here.
        return rentalIds.chunked(batchSize).a()
            .Y { fetchHighlights(it) }
            // Combine the chunk results: all highlights as one success, plus the first error if any chunk failed
            .z0 { events ->
                k_2.o0(
                    events.w0(HighlightsEvent.Success::class.java)
                        .Y { success -> success.highlights.a() }
                        .d1()
                        .o()
                        .n0 { HighlightsEvent.Success(it) },

                    events.w0(HighlightsEvent.Error::class.java)
                        .d1()
                        .o()
                        .V { errors -> errors.isNotEmpty() }
                        .n0 { errors -> errors.firstOrNull().let { HighlightsEvent.Error(it?.error) } }
                )
            }
            .L0(HighlightsEvent.InProgress)
    }

    /**
     * Ids are joined with "!" into one parameter, e.g. ["a", "b"] becomes "a!b".
     */
    private fun fetchHighlights(rentalIds: List<String>) =
        authToken
            .Y { authToken -> service.highlights(rentalIds.joinToString("!"), authToken) }
            .retryWithDelay()
            .O { result ->
                if (result.isSuccess) {
                    Kh.a_2.d(null, "Highlights result: ${result.d()?.a()}")
                }
            }
            .n0 { result ->
                if (result.isSuccess) {
                    // A missing body or missing highlights counts as an empty success, not an
                    // error.
                    HighlightsEvent.Success(result.d()?.a()?.highlights ?: emptyList())
                } else {
                    HighlightsEvent.Error(result.parseError())
                }
            }
            .L0(HighlightsEvent.InProgress)
            .R0(a_2.b())
}
