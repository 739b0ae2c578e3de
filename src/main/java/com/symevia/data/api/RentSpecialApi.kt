/*
 * Fetches active rent specials for properties and turns each HTTP result into a RentSpecialsEvent.
 * Each request takes one session auth token, then calls the service with the saved bed preferences
 * and the properties as JSON. Long property lists are split into batches whose results merge into
 * one Success and at most one Error.
 */
package com.symevia.data.api

import app.extensions.retryServerErrors
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import app.extensions.parseError
import app.resources.isSuccess
import com.symevia.data.repository.RentSpecialsEvent
import com.symevia.data.session.AppSessionInterface
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.rxkotlin.toObservable
import app.format.unwrapSome
import io.reactivex.android.schedulers.AndroidSchedulers

class RentSpecialApi(
    private val service: RentSpecialService,
    session: AppSessionInterface,
    private val gson: Gson,
) : RentSpecialApiInterface {
    /**
     * Takes only the first token present, so each fetch uses one token and then completes.
     */
    private val authToken = session.authToken.asObservable().unwrapSome().take(1L)
    /**
     * Read once when the API is built, so later preference changes do not reach requests made
     * here.
     */
    private val bedPreferences = session.userPreferences.beds ?: emptyList()

    private fun fetchSpecials(propertiesParams: List<RentSpecialParam>): Observable<RentSpecialsEvent> {
        return authToken.flatMap { token ->
            val beds = bedPreferences.joinToString(",")
            val props = propertiesParams.map { it.request }

            service.getSpecials(
                authToken = token,
                bedCounts = beds,
                properties = gson.toJson(props)
            )
        }.retryServerErrors()
            .doOnNext { e ->
                if (e.isSuccess) {
                    val body = e.response()?.body()
                    Timber.i("rent special: ${body?.rentSpecials}")
                }
            }
            .map { r ->
                if (r.isSuccess) {
                    val body = r.response()?.body()
                    RentSpecialsEvent.Success(body?.rentSpecials ?: emptyList())
                } else {
                    RentSpecialsEvent.Error(r.parseError())
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getSpecials(rentalId: String, price: Int?): Observable<RentSpecialsEvent> =
        getSpecials(listOf(RentSpecialParam(rentalId, price)))

    /**
     * With 25 params and batch size 10, chunks of 10, 10 and 5 are fetched concurrently, and
     * publish shares them between both branches. A combined Success is always emitted once all
     * batches end, even if every batch failed, so callers may get both events. A non-positive
     * batchSize with a longer list makes chunked throw.
     */
    override fun getSpecials(propertiesParams: List<RentSpecialParam>, batchSize: Int): Observable<RentSpecialsEvent> {
        if (propertiesParams.size <= batchSize) {
            return fetchSpecials(propertiesParams)
        }
        // Batches are fetched separately, then combined into one success and at most one error.
        return propertiesParams.chunked(size = batchSize)
            .toObservable()
            .flatMap { chunked -> fetchSpecials(chunked) }
            .publish { source ->
                Observable.merge(
                    source.ofType(RentSpecialsEvent.Success::class.java)
                        .flatMap { it.rentSpecials.toObservable() }
                        .toList()
                        .toObservable()
                        .map { RentSpecialsEvent.Success(it) },
                    source.ofType(RentSpecialsEvent.Error::class.java)
                        .toList()
                        .toObservable()
                        .filter { it.isNotEmpty() }
                        .map { RentSpecialsEvent.Error(it.firstOrNull()?.error) }
                )
            }
    }
}
