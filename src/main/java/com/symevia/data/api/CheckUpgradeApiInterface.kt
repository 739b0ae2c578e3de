/*
 * Contract for fetching upgrade information as a stream of wrapped Retrofit results.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable

interface CheckUpgradeApiInterface {
    fun checkUpgrade(): Observable<Result<CheckUpgradeResponse>>
}
