/*
 * Contract for the panda cache: fetchPandas pairs an info stream with a separate error stream,
 * fetchPanda wraps a single rental as events.
 */
package com.symevia.data.repository

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.PandaInfo
import com.symevia.util.Optional

import io.reactivex.Observable

import javax.inject.Singleton

@Singleton
interface PandaRepositoryInterface {
    fun fetchPandas(rentalIds: List<String>): Pair<Observable<PandaInfo>, Observable<Optional<ErrorResponse>>>
    fun fetchPanda(rentalId: String): Observable<PandaEvent>
    fun clear()
    fun purge(rentalId: String)
}
