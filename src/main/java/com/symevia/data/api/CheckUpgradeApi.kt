/*
 * Requests upgrade information for this app from the check-upgrade service, retrying through
 * retryWhenError and logging the upgrade action on success.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import timber.log.Timber
import app.resources.isSuccess
import app.resources.retryWhenError

class CheckUpgradeApi(
    val service: CheckUpgradeService,
) : CheckUpgradeApiInterface {
    /**
     * The request runs on the io scheduler and results arrive on the main thread; errors come back
     * as Result values rather than as stream errors.
     */
    override fun checkUpgrade(): Observable<Result<CheckUpgradeResponse>> = service
        .checkUpgrade(sourceApp = "MobileAndroidApartmentList", appVersion = "3.23.0")
        .retryWhenError()
        .doOnNext {
            // The body is only read when the Result reports success, because a failed Result may
            // have no response.
            if (it.isSuccess) {
                val upgradeAction = it.response()?.body()?.upgradeAction
                Timber.i("upgrade info: $upgradeAction")
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
