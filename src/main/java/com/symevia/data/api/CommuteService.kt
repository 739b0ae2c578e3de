package com.symevia.data.api

import io.reactivex.Observable
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user's saved commute; CommuteApi supplies the auth token.
 */
interface CommuteService {
    @GET("v4/users/{user_id}/commute")
    fun getCommute(
        @Path("user_id") userId: Int,
        @Query("auth_token") authToken: String
    ): Observable<Result<CommuteResponse>>

    @PUT("v4/users/{user_id}/commute")
    fun putCommute(
        @Path("user_id") userId: Int,
        @Body body: SetCommutePreferencesRequest
    ): Observable<Result<CommuteResponse>>

    @DELETE("v4/users/{user_id}/commute")
    fun deleteCommute(
        @Path("user_id") userId: Int,
        @Query("auth_token") authToken: String
    ): Observable<Result<CommuteResponse>>
}
