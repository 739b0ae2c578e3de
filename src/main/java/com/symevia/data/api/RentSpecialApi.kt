package com.symevia.data.api

import app.extensions.handleResults
import app.extensions.parseError
import app.resources.isSuccess
import com.symevia.data.repository.RentSpecialsEvent
import com.symevia.data.session.AppSessionInterface
import com.google.gson.Gson
import if_.a
import Je.k_2
import M6.c
import Me.a_2

class RentSpecialApi(
    private val service: RentSpecialService,
    session: AppSessionInterface,
    private val gson: Gson,
) : RentSpecialApiInterface {
    private val authToken = session.authToken.b().c().W0(1L)
    /**
     * Read once when the object is built, so preference changes made later are not sent.
     */
    private val bedPreferences = session.getUserPreferences().beds ?: emptyList()

    private fun fetchSpecials(propertiesParams: List<RentSpecialParam>): k_2<RentSpecialsEvent> {
        return authToken.Y { token ->
            val beds = bedPreferences.joinToString(",")
            // Each param's request getter parses its rentalId here, so a bad id fails while the
            // call is being built.
            val props = propertiesParams.map { it.request }

            service.getSpecials(
                authToken = token,
                bedCounts = beds,
                properties = gson.toJson(props)
            )
        }.handleResults()
            .O { e ->
                if (e.isSuccess()) {
                    val body = e.d()?.a()
                    Kh.a_2.d(null, "rent special: ${body?.rentSpecials}")
                }
            }
            .n0 { r ->
                if (r.isSuccess()) {
                    val body = r.d()?.a()
                    // A success without a body still reports Success, with no specials.
                    RentSpecialsEvent.Success(body?.rentSpecials ?: emptyList())
                } else {
                    RentSpecialsEvent.Error(r.parseError())
                }
            }
            .R0(jf.a_2.b())
            .u0(a_2.a())
    }

    /**
     * One rental always fits the default batch, so this makes a single request.
     */
    override fun getSpecials(rentalId: String, price: Int?): k_2<RentSpecialsEvent> =
        getSpecials(listOf(RentSpecialParam(rentalId, price)))

    override fun getSpecials(propertiesParams: List<RentSpecialParam>, batchSize: Int): k_2<RentSpecialsEvent> {
        // An empty list also takes this path and becomes one request. For a non-empty list, a
        // batchSize of zero or less makes chunked throw IllegalArgumentException.
        if (propertiesParams.size <= batchSize) {
            return fetchSpecials(propertiesParams)
        }
        // Batches are fetched separately, then combined into one success and at most one error.
        return propertiesParams.chunked(size = batchSize)
            .a()
            .Y { chunked -> fetchSpecials(chunked) }
            .z0 { source ->
                k_2.o0(
                    source.w0(RentSpecialsEvent.Success::class.java)
                        .Y { it.rentSpecials.a() }
                        .d1()
                        .o()
                        .n0 { RentSpecialsEvent.Success(it) },
                    source.w0(RentSpecialsEvent.Error::class.java)
                        .d1()
                        .o()
                        .V { it.isNotEmpty() }
                        .n0 { RentSpecialsEvent.Error(it.firstOrNull()?.error) }
                )
            }
    }
}
