package com.symevia.data.api

import app.feedback.LLSessionData
import io.reactivex.Observable

/**
 * Base implementation for [LLFeedbackApiInterface]
 *
 * @param service Retrofit service for LL's feedback API endpoint.
 */
class LLFeedbackApi(val service: LLFeedbackService) : LLFeedbackApiInterface {

    override fun postSurveyResponse(
        propertyID: String,
        llSessionData: LLSessionData,
        score: Int,
        comment: String
    ): Observable<ApiResponse<EmptyResponse>> {
        // sourceApp is always the same fixed string for this client. The key, session ID and user
        // ID are passed from llSessionData as they are.
        return service.postSurvey(
            propertyID,
            llSessionData.key,
            llSessionData.sessionID,
            llSessionData.userID,
            score,
            "MobileAndroidApartmentList",
            comment
        )
    }
}
