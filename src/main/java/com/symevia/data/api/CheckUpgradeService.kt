/*
 * Retrofit definition of the check_upgrade GET call, which sends the source app and version as
 * query parameters.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface CheckUpgradeService {
    @GET("v4/check_upgrade")
    fun checkUpgrade(
        @Query("source_app")
        sourceApp: String,
        @Query("app_version")
        appVersion: String,
    ): Observable<Result<CheckUpgradeResponse>>
}
