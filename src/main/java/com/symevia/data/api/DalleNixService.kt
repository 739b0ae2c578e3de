package com.symevia.data.api

import Gh.e_2
import Je.k_2
import com.symevia.data.model.BookingDetails
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Booking and time queries send the auth token as a query parameter.
 */
interface DalleNixService {
  @POST("tour-booking/book")
  fun book(
    @Query("auth_token") authToken: String,
    @Body request: BookingDetails
  ): k_2<e_2<DalleNixTourBookedResponse>>

  @GET("tour-booking/available_times/{rental_id}")
  fun availableTimes(
    @Path("rental_id") rentalId: String,
    @Query("auth_token") authToken: String,
    @Query("user_id") userId: Int
  ): k_2<e_2<AvailableTimesResponse>>

  /**
   * All rental ids go in one rental_ids query string, under the v4 path.
   */
  @GET("v4/tour_booking/properties")
  fun properties(@Query("rental_ids") rentalIds: String): k_2<e_2<DalleNixPropertiesResponse>>
}
