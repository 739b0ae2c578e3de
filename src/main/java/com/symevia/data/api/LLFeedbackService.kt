package com.symevia.data.api

import io.reactivex.Observable
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Class for interacting with LL's feedback endpoints.
 */
interface LLFeedbackService {

    /**
     * Sends a post request to LL's feedback api endpoint with the applicant's feedback.
     * @param propertyID [String] LL's ID for the property. We call it the rentalID.
     * @param key [String] LL's NEMO key to create a NEMO credential to call any NEMO APIs.
     * @param sessionID [String] Existing session ID.
     * @param userID [String] Existing user ID the session belongs to.
     * @param score [Int] User's satisfaction score of the property.
     * @param sourceApp [String] Source application identifier.
     * @param comment [String] User's feedback of the property.
     * @return Observable of [EmptyResponse] responses to indicate that the feedback POST request is successful or not.
     */
    @POST("/renterSurvey")
    @Headers("Accept: application/json")
    fun postSurvey(
        @Query("propertyID") propertyID: String,
        @Query("key") key: String,
        @Query("sessionID") sessionID: String,
        @Query("userID") userID: String,
        @Query("score") score: Int,
        @Query("sourceApp") sourceApp: String,
        @Query("comment") comment: String
    ): Observable<Result<EmptyResponse>>
}
