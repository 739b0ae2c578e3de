package com.symevia.data.api

import app.feedback.SessionData
import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable

/**
 * Base implementation for [LLFeedbackApiInterface]
 *
 * @param service Retrofit service for LL's feedback API endpoint.
 */
class LLFeedbackApi(val service: LLFeedbackService) : LLFeedbackApiInterface {

    override fun postSurveyResponse(
        externalId: String,
        sessionData: SessionData,
        surveyScore: Int,
        message: String
    ): Observable<Result<EmptyResponse>> {
        // sourceApp is always the same fixed string for this client. The key, session ID and user
        // ID are passed from sessionData as they are.
        return service.postSurvey(
            externalId,
            sessionData.llKey,
            sessionData.llSessionId,
            sessionData.llUserId,
            surveyScore,
            "MobileAndroidApartmentList",
            message
        )
    }
}
