/*
 * Declares the Retrofit endpoints for user accounts: login, Google sign-in, short-code login,
 * profile and preference updates, interests, account lookup, phone numbers and push tokens. Every
 * call returns an Observable of Retrofit's Result, so HTTP and network failures arrive as values
 * to inspect, not as stream errors.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.symevia.data.model.PhoneNumber
import com.symevia.data.model.User

interface UserService {

    @POST("v4/users/login")
    fun login(@Body request: LoginWithTokenRequest): Observable<Result<User>>

    /**
     * The auth token travels as a query parameter here and in interests; the body-based calls
     * carry no separate token argument.
     */
    @GET("v4/users/{id}")
    fun getUser(@Path("id") id: Int, @Query("auth_token") authToken: String): Observable<Result<User>>

    @PATCH("v4/users/{id}")
    fun patch(@Path("id") id: Int, @Body request: PatchUserRequest): Observable<Result<User>>

    @PATCH("v4/users/{id}/preferences")
    fun patchPreferences(@Path("id") id: Int, @Body request: PatchUserPreferencesRequest): Observable<Result<UserPreferencesResponse>>

    /**
     * Registration reuses the patch request body, but the created user comes back wrapped in
     * UserResponse, not as a bare User.
     */
    @POST("v4/users")
    fun register(@Body request: PatchUserRequest): Observable<Result<UserResponse>>

    @POST("v4/users/login_with_google")
    fun googleLogin(@Body googleLoginRequest: GoogleLoginRequest): Observable<Result<User>>

    /**
     * Unlike googleLogin, this endpoint can create the account when none exists for the Google
     * credentials.
     */
    @POST("v4/users/login_or_sign_up_with_google")
    fun googleLoginOrSignup(@Body googleLoginRequest: GoogleLoginRequest): Observable<Result<User>>

    @POST(" /v4/users/login_code")
    fun sendShortCode(@Body request: SendShortCodeRequest): Observable<Result<ShortCodeResponse>>

    @POST("/v4/users/validate_login_code")
    fun validateLoginShortCode(@Body request: ValidateShortCodeRequest): Observable<Result<User>>

    @GET("v4/users/{id}/interests")
    fun interests(@Path("id") id: Int,
                  @Query("auth_token") authToken: String): Observable<Result<InterestsResponse>>

    /**
     * With encoded set to true, Retrofit inserts q as given without URL-encoding it, so callers
     * must pass an already encoded email.
     */
    @GET("v4/users/identify")
    fun checkExistingAccount(@Query(value = "q", encoded = true) email: String,
                             @Query("fields") fields: String): Observable<Result<CheckExistingAccountResponse>>

    @POST("v4/users/{id}/phone_numbers")
    fun addPhoneNumber(@Path("id") userId: Int,
                       @Body addPhoneNumberRequest: AddPhoneNumberRequest): Observable<Result<List<PhoneNumber>>>

    @POST("v4/users/{id}/push_tokens")
    fun sendPushToken(@Path("id") userId: Int,
                      @Body pushTokenRequest: PushTokenRequest): Observable<Result<PushTokenResponse>>
}
