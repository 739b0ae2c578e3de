/*
 * Contract for reading a user's commute and for setting or clearing it. Passing null prefs clears
 * it.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import com.symevia.data.model.CommutePrefs

interface CommuteApiInterface {
    fun getCommute(userId: Int): Observable<Result<CommuteResponse>>

    fun setCommute(
        userId: Int,
        commutePrefs: CommutePrefs?,
    ): Observable<Result<CommuteResponse>>

    /**
     * Uses the given token rather than the session's.
     */
    fun setCommute(
        userId: Int,
        authToken: String,
        commutePrefs: CommutePrefs?,
    ): Observable<Result<CommuteResponse>>
}
