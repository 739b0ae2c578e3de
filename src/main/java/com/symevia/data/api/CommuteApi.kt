/*
 * Reads, replaces and deletes a user's commute preferences through CommuteService. Calls without a
 * token take one from the session, and calls with a token use the one passed in. A null preference
 * set turns the request into a delete. Each request retries on server errors, logs successful
 * bodies, runs on io and delivers results on the main thread.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import timber.log.Timber
import app.extensions.retryServerErrors
import app.format.unwrapSome
import app.resources.isSuccess
import com.symevia.data.model.CommutePrefs
import com.symevia.data.session.AppSessionInterface

class CommuteApi(
    val service: CommuteService,
    val session: AppSessionInterface,
) : CommuteApiInterface {
    /**
     * Takes only the first token that unwrapSome lets through, so each flatMap chained on it sends
     * one request per subscription.
     */
    private val authToken =
        session.authToken
            .asObservable()
            .unwrapSome()
            .take(1L)

    /**
     * Retries and scheduling cover only the service call. Success logs the commute field, while
     * delete and put log the whole body.
     */
    override fun getCommute(userId: Int): Observable<Result<CommuteResponse>> = authToken
        .flatMap { service.getCommute(userId = userId, authToken = it) }
        .retryServerErrors()
        .doOnNext {
            if (it.isSuccess) {
                val commute = it.response()?.body()?.commute
                Timber.i("commute: $commute")
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * A null commutePrefs means the saved commute is cleared with a delete. Any other value is
     * sent with a put.
     */
    override fun setCommute(
        userId: Int,
        commutePrefs: CommutePrefs?,
    ): Observable<Result<CommuteResponse>> {
        if (commutePrefs == null) {
            return deleteCommute(userId = userId)
        }

        return putCommute(userId = userId, commutePrefs = commutePrefs)
    }

    /**
     * Sends the caller's token straight to the service and never reads the session. This overload
     * can run before the session holds a token.
     */
    override fun setCommute(
        userId: Int,
        authToken: String,
        commutePrefs: CommutePrefs?,
    ): Observable<Result<CommuteResponse>> {
        if (commutePrefs == null) {
            return deleteCommute(userId = userId, authToken = authToken)
        }

        return putCommute(userId = userId, authToken = authToken, commutePrefs = commutePrefs)
    }

    /**
     * Waits for the session token and then reuses the overload that takes a token, so the retry
     * and logging steps are shared.
     */
    private fun deleteCommute(userId: Int): Observable<Result<CommuteResponse>> = authToken
        .flatMap { deleteCommute(userId = userId, authToken = it) }

    /**
     * Works like deleteCommute above, but sends a put once the session token arrives.
     */
    private fun putCommute(
        userId: Int,
        commutePrefs: CommutePrefs,
    ): Observable<Result<CommuteResponse>> = authToken
        .flatMap { putCommute(userId = userId, authToken = it, commutePrefs = commutePrefs) }

    private fun deleteCommute(
        userId: Int,
        authToken: String,
    ): Observable<Result<CommuteResponse>> = service
        .deleteCommute(
            userId = userId,
            authToken = authToken,
        )
        .retryServerErrors()
        .doOnNext {
            if (it.isSuccess) {
                val commute = it.response()?.body()
                Timber.i("commute: $commute")
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * userId goes both in the path and in the request body, next to the token. Every field of
     * commutePrefs is copied into SetCommutePreferencesRequest.
     */
    private fun putCommute(
        userId: Int,
        authToken: String,
        commutePrefs: CommutePrefs,
    ): Observable<Result<CommuteResponse>> = service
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
        .retryServerErrors()
        .doOnNext {
            if (it.isSuccess) {
                val commute = it.response()?.body()
                Timber.i("commute: $commute")
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
