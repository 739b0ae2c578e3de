/*
 * Declares Retrofit tour-booking endpoints; each returns an Observable of Result, so HTTP and
 * network failures arrive as values the caller inspects rather than as stream errors.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import com.symevia.data.model.BookingDetails
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DalleNixService {
  @POST("tour-booking/book")
  fun book(
    @Query("auth_token") authToken: String,
    @Body request: BookingDetails
  ): Observable<Result<DalleNixTourBookedResponse>>

  /**
   * Only rental_id goes in the URL path; the auth token and user id travel as query parameters.
   */
  @GET("tour-booking/available_times/{rental_id}")
  fun availableTimes(
    @Path("rental_id") rentalId: String,
    @Query("auth_token") authToken: String,
    @Query("user_id") userId: Int
  ): Observable<Result<AvailableTimesResponse>>

  @GET("v4/tour_booking/properties")
  fun properties(@Query("rental_ids") rentalIds: String): Observable<Result<DalleNixPropertiesResponse>>
}
