package com.symevia.data.api

import Gh.e_2
import Je.k_2

/**
 * Callers depend on this interface, so another implementation can be substituted.
 */
interface CheckUpgradeApiInterface {
    fun checkUpgrade(): k_2<e_2<CheckUpgradeResponse>>
}
