package com.symevia.data.api

import Gh.e_2
import Je.k_2
import Kh.a_2
import app.resources.isSuccess
import app.resources.retryWhenError

class CheckUpgradeApi(
    val service: CheckUpgradeService,
) : CheckUpgradeApiInterface {
    /**
     * The app version is a literal here, so it does not follow the build on its own.
     */
    override fun checkUpgrade(): k_2<e_2<CheckUpgradeResponse>> = service
        .checkUpgrade(sourceApp = "MobileAndroidApartmentList", appVersion = "3.23.0")
        .retryWhenError()
        .O {
            // Only successful responses are logged; the body may be null, hence the safe calls.
            if (it.isSuccess()) {
                val upgradeAction = it.d()?.a()?.upgradeAction
                a_2.d(null, "upgrade info: $upgradeAction")
            }
        }
        .R0(jf.a_2.b())
        .u0(Me.a_2.a())
}
