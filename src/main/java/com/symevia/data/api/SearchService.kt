/*
 * Retrofit interface for the search and listing calls. Each call returns an Observable of Result,
 * so an HTTP or network failure arrives as a Result value rather than as a stream error.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import com.symevia.data.model.ListingHistory
import com.symevia.data.model.PriceData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchService {
    /**
     * Rental ids are sent as one query string. The listings-search path is shared with pandas,
     * which differ only in the requested sections.
     */
    @GET("listings-search/listings")
    fun listingsSearch(
        @Query("rental_ids") rentalIds: String,
        @Query("only") sections: String = SearchApi.SECTIONS,
        @Query("photo_priorities") photoPriority: String = "rectangle"
    ): Observable<Result<ListingsResponse>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @POST("/v4/users/{user_id}/search")
    fun search(
        @Body request: SearchRequest,
        @Path("user_id") userId: Int
    ): Observable<Result<SearchResponse>>

    @POST("v4/search/summary")
    fun searchSummary(@Body request: SearchSummaryRequest): Observable<Result<PriceData>>

    /**
     * Pricing and new-unit data of the listings, asked as its own section of listings-search.
     */
    @GET("listings-search/listings")
    fun pandas(
        @Query("rental_ids") rentalIds: String,
        @Query("only") sections: String = "pricing_and_availability"
    ): Observable<Result<PandasResponse>>

    @GET("v4/listings/latest_changes")
    fun latestChanges(@Query("rental_ids") rentalIds: String): Observable<Result<ListingHistory>>
}
