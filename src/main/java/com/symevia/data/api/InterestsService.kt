package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Endpoints relating to renter locating interests.
 */
interface InterestsService {
    /**
     * Create a new interest with the rental ID, state, and source screen of the parameters.
     */
    @POST("v4/interests/upsert")
    fun upsert(@Body request: CreateInterestRequest): Observable<Result<InterestResponse>>

    /**
     * Archives every interest of the renter. Unlike get, notifyListing and the notifiable calls,
     * this takes no auth_token query parameter, so all request data travels in the
     * ArchiveInterestsRequest body. It uses PATCH rather than POST, and its success carries only
     * an EmptyResponse, not the archived interests.
     */
    @PATCH("v4/interests/archive")
    fun archiveInterests(
        @Body request: ArchiveInterestsRequest
    ): Observable<Result<EmptyResponse>>

    /**
     * Get an interest by ID.
     */
    @GET("v4/interests/{id}")
    fun get(@Path("id") id: Long, @Query("auth_token") authToken: String): Observable<Result<InterestResponse>>

    /**
     * Request that the listing brand be notified of the renter's interest.
     */
    @POST("v4/interests/notify")
    fun notifyListing(
        @Query("auth_token") authToken: String,
        @Body request: NotifyListingRequest
    ): Observable<Result<EmptyResponse>>

    /**
     * Fetch the renter's notification history
     */
    @GET("v4/notifications")
    fun getNotifications(
        @Query("auth_token") authToken: String,
        @Query("interest_ids") interestIds: String
    ): Observable<Result<InterestNotificationsResponse>>

    /**
     * Fetch data about the renter's notifiable interests for one or more rentals.
     */
    @GET("v4/interests/notifiable")
    fun notifiableInterests(
        @Query("auth_token") authToken: String,
        @Query("rental_ids") rentalIds: String,
        @Query("mode") mode: String
    ): Observable<Result<NotifiableInterestsResponse>>

    /**
     * Fetch data about a rental's notifiable combinations
     */
    @GET("v4/interests/notifiable/combinations")
    fun combinations(
        @Query("auth_token") authToken: String,
        @Query("rental_id") rentalId: String,
        @Query("management_company") managementCompanyId: Int?,
        @Query("percentile_qualified_contacts_count") percQualContactCount: Int,
        @Query("ignore_eviction") ignoreEviction: Boolean,
        @Query("mode") mode: String
    ): Observable<Result<InterestCombinationsResponse>>
}
