package com.symevia.data.api

import app.feedback.SessionData
import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable

/**
 * Class for interacting with LL's feedback endpoints.
 */
interface LLFeedbackApiInterface {

    /**
     * Posts a renter's feedback on a given property to LL's feedback API.
     * @param propertyID LL's ID for the property. We call it the rentalID.
     * @param llSessionData Data about a renting session on LL's platform. Client needs initiate a
     * relevant renting session to retrieve this data.
     * @param score Applicant's score for the property they applied on.
     * @param comment Applicant's comment about the property they applied on.
     */
    fun postSurveyResponse(
        externalId: String,
        sessionData: SessionData,
        surveyScore: Int,
        message: String
    ): Observable<Result<EmptyResponse>>
}
