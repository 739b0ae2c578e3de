package com.symevia.data.api

import Gh.e_2
import Je.k_2
import Jh.f_2
import Jh.t_2

/**
 * CheckUpgradeApi supplies both the source app and the app version arguments.
 */
interface CheckUpgradeService {
    @f_2("v4/check_upgrade")
    fun checkUpgrade(
        @t_2("source_app")
        sourceApp: String,
        @t_2("app_version")
        appVersion: String,
    ): k_2<e_2<CheckUpgradeResponse>>
}
