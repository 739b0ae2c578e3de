/*
 * Retrofit declarations for the renter-session and has-seen endpoints, each sending the auth token
 * in a header. Responses come wrapped in Result, which carries network failures as values instead
 * of ending the stream with an error.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.symevia.data.model.RenterSessionGetResponse
import com.symevia.data.model.RenterSessionResponse

interface RenterSessionsService {

  @GET("renter/renter-sessions")
  fun getRenterSessions(
    @Query("user_id") userId: Int,
    @Header("x-alist-v4-auth-token") authToken: String
  ): Observable<Result<RenterSessionGetResponse>>

  /**
   * The leading slash makes Retrofit resolve this path from the host root. The GET above has no
   * slash, so it resolves against the base URL's path.
   */
  @POST("/renter/renter-sessions")
  fun postRenterSessions(
    @Header("x-alist-v4-auth-token") authToken: String,
    @Body request: RenterSessionsRequest
  ): Observable<Result<RenterSessionResponse>>

  @PATCH("/renter/renter-sessions/{renterSessionId}")
  fun patchRenterSessions(
    @Header("x-alist-v4-auth-token") authToken: String,
    @Body request: PatchRenterSessionsRequest,
    @Path("renterSessionId") renterSessionId: Int
  ): Observable<Result<RenterSessionResponse>>

  /**
   * The body is read as a map from string keys to integers.
   */
  @GET("renter/user-settings/{user_id}/has_seen")
  fun getHasSeen(
    @Header("x-alist-v4-auth-token") authToken: String,
    @Path("user_id") userId: Int,
  ): Observable<Result<Map<String, Int>>>

  /**
   * Posts to the same path as the GET and reads back the same map shape.
   */
  @POST("renter/user-settings/{user_id}/has_seen")
  fun updateHasSeen(
    @Header("x-alist-v4-auth-token") authToken: String,
    @Path("user_id") userId: Int,
    @Body hasSeen: HasSeenRequest
  ): Observable<Result<Map<String, Int>>>
}
