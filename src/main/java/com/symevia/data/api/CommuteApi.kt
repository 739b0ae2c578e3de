package com.symevia.data.api

import Gh.e_2
import Je.k_2
import Kh.a_2
import app.extensions.handleErrors
import app.format.unwrapSome
import app.resources.isSuccess
import com.symevia.data.model.CommutePrefs
import com.symevia.data.session.AppSessionInterface

class CommuteApi(
    val service: CommuteService,
    val session: AppSessionInterface,
) : CommuteApiInterface {
    /**
     * Built once per instance from the session's auth token; every call without an explicit token
     * chains from it.
     */
    private val authToken =
        session.authToken
            .b()
            .unwrapSome()
            .W0(1L)

    /**
     * The request uses the token taken from the session stream.
     */
    override fun getCommute(userId: Int): k_2<e_2<CommuteResponse>> = authToken
        .Y { service.getCommute(userId = userId, authToken = it) }
        .handleErrors()
        .O {
            if (it.isSuccess()) {
                val commute = it.d()?.a()?.commute
                a_2.d(null, "commute: $commute")
            }
        }
        .R0(jf.a_2.b())
        .u0(Me.a_2.a())

    /**
     * A null commutePrefs deletes the saved commute; a non-null one stores it through putCommute.
     */
    override fun setCommute(
        userId: Int,
        commutePrefs: CommutePrefs?,
    ): k_2<e_2<CommuteResponse>> {
        if (commutePrefs == null) {
            return deleteCommute(userId = userId)
        }

        return putCommute(userId = userId, commutePrefs = commutePrefs)
    }

    /**
     * Same null-means-delete rule, but with a caller-supplied token instead of the session's.
     */
    override fun setCommute(
        userId: Int,
        authToken: String,
        commutePrefs: CommutePrefs?,
    ): k_2<e_2<CommuteResponse>> {
        if (commutePrefs == null) {
            return deleteCommute(userId = userId, authToken = authToken)
        }

        return putCommute(userId = userId, authToken = authToken, commutePrefs = commutePrefs)
    }

    /**
     * Session-token variant; it delegates to the explicit-token overload below.
     */
    private fun deleteCommute(userId: Int): k_2<e_2<CommuteResponse>> = authToken
        .Y { deleteCommute(userId = userId, authToken = it) }

    /**
     * Session-token variant; it delegates to the explicit-token overload below.
     */
    private fun putCommute(
        userId: Int,
        commutePrefs: CommutePrefs,
    ): k_2<e_2<CommuteResponse>> = authToken
        .Y { putCommute(userId = userId, authToken = it, commutePrefs = commutePrefs) }

    private fun deleteCommute(
        userId: Int,
        authToken: String,
    ): k_2<e_2<CommuteResponse>> = service
        .deleteCommute(
            userId = userId,
            authToken = authToken,
        )
        .handleErrors()
        .O {
            // The whole response body is logged here, while getCommute logs only its commute
            // field.
            if (it.isSuccess()) {
                val commute = it.d()?.a()
                a_2.d(null, "commute: $commute")
            }
        }
        .R0(jf.a_2.b())
        .u0(Me.a_2.a())

    /**
     * userId is passed as its own argument and again inside the body, along with the token.
     */
    private fun putCommute(
        userId: Int,
        authToken: String,
        commutePrefs: CommutePrefs,
    ): k_2<e_2<CommuteResponse>> = service
        .putCommute(
            userId = userId,
            body =
            SetCommutePreferencesRequest(
                authToken = authToken,
                userId = userId,
                name = commutePrefs.name,
                lat = commutePrefs.lat,
                lon = commutePrefs.lon,
                mode = commutePrefs.mode,
                congestion = commutePrefs.congestion,
                minutes = commutePrefs.minutes,
                region = commutePrefs.region,
            ),
        )
        .handleErrors()
        .O {
            if (it.isSuccess()) {
                val commute = it.d()?.a()
                a_2.d(null, "commute: $commute")
            }
        }
        .R0(jf.a_2.b())
        .u0(Me.a_2.a())
}
