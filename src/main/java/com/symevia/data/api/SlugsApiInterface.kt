package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable

/**
 * Resolves slugs to resources and fetches slugs for rental ids.
 */
interface SlugsApiInterface {
    /** resolve the slug into its resource */
    fun resolve(query: String): Observable<Result<SlugResponse>>

    /** get slugs for rental ids */
    fun slugs(rentalIds: List<String>): Observable<Result<SlugsResponse>>
}
